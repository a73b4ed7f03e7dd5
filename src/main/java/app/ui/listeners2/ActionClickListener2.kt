/*
 * Handles one click whose action depends on type, casting target to match. Type 0 shows a
 * clear-cache dialog from the settings screen, 2 opens the latest animes list from the home
 * fragment, and 3 dismisses a dialog. Type 1 does nothing, and any other value posts the challenge
 * screen's current action.
 */
package app.ui.listeners2

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.challenge.ChallengeScreen
import app.home.HomeFragment2 as HomeFragment
import app.ui.listeners2.ActionClickListener4
import helpers.DialogWindowHelper
import app.common.PlaybackLauncher
import com.google.android.exoplayer2.q0_2
import com.torvalix.R
import com.torvalix.ui.settings.SettingsActivity

class ActionClickListener2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity: SettingsActivity = target as SettingsActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.clear_cache)
                dialog.setCancelable(true)
                // The layout params are filled here but are assigned to the window only after
                // show(), where the wrap-content sizes take effect.
                val lp: WindowManager.LayoutParams = DialogWindowHelper.createLayoutParams(dialog.window, 0)
                q0_2.d(dialog, lp)
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The non-null assertions throw if the inflated layout lacks either button id.
                val btGetCode: View = dialog.findViewById<View>(R.id.bt_getcode)!!
                btGetCode.setOnClickListener(ActionClickListener4(0, activity, dialog))
                val btClose: View = dialog.findViewById<View>(R.id.bt_close)!!
                btClose.setOnClickListener(SettingsDismissListener(dialog, 0))
                dialog.show()
                dialog.window!!.attributes = lp
            }
            1 -> {
                // InMobi's own internals (r4_2), merged into this group: left out.
            }
            2 -> {
                val activity: HomeFragment = target as HomeFragment
                PlaybackLauncher.openMediaList(
                    activity.requireActivity(),
                    "latestanimes", activity.requireActivity().getString(R.string.latest_animes), activity.mediaRepository, activity.settingsManager
                )
            }
            3 -> (target as Dialog).dismiss()
            else -> {
                val v: ChallengeScreen = target as ChallengeScreen
                // postValue hands the action to observers on the main thread later; if several
                // posts arrive before delivery, only the last one is seen.
                v.viewModel().i.postValue(v.challengeAction())
            }
        }
    }
}
