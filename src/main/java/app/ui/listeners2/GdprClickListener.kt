/*
 * Handles one click whose action depends on type. Type 0 shows a GDPR consent dialog from the
 * settings screen, 1 opens the latest movies list from the home fragment, and any other value does
 * nothing. The dialog fills its text from the settings manager and gives the accept and decline
 * buttons separate listeners that hold the dialog.
 */
package app.ui.listeners2

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.challenge.ChallengeScreen
import app.home.HomeFragment2 as HomeFragment
import app.ui.callbacks2.UserDismissListener
import app.common.PlaybackLauncher
import com.google.android.exoplayer2.q0_2
import com.torvalix.R
import com.torvalix.ui.settings.SettingsActivity

class GdprClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity: SettingsActivity = target as SettingsActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_gdpr_basic)
                dialog.setCancelable(true)
                val lp = WindowManager.LayoutParams()
                q0_2.d(dialog, lp)
                // Width matches the parent here while height wraps; the params reach the window
                // only after show().
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The cast throws if tv_content is not a TextView.
                val textView = dialog.findViewById<View>(R.id.tv_content) as TextView
                textView.text = activity.settingsManager.settings.gdprText
                val btAccept: View = dialog.findViewById(R.id.bt_accept)!!
                btAccept.setOnClickListener(AcceptDialogDismissListener(dialog, 0))
                val btDecline: View = dialog.findViewById(R.id.bt_decline)!!
                // Decline uses UserDismissListener with variant 1, while accept uses
                // AcceptDialogDismissListener with variant 0.
                btDecline.setOnClickListener(UserDismissListener(dialog, 1))
                dialog.show()
                dialog.window!!.attributes = lp
            }
            1 -> {
                val activity: HomeFragment = target as HomeFragment
                // The list key and its localized title both go to openMediaList, together with the
                // fragment's repository and settings.
                PlaybackLauncher.openMediaList(
                    activity.requireActivity(),
                    "latestmovies", activity.requireActivity().getString(R.string.latest_movies), activity.mediaRepository, activity.settingsManager
                )
            }
            else -> { /* The card-challenge SDK's own view model (ChallengeScreen), merged into this group: left out.
                val v: ChallengeScreen = target as ChallengeScreen
                // Always requests a resend, whatever action the screen currently holds, unlike the
                // other ChallengeScreen handlers.
                v.viewModel().c(ChallengeAction.Resend.b)
            */ }
        }
    }
}
