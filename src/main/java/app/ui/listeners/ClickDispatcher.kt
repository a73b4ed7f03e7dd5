/*
 * Handles a click by casting target to the screen type its mode expects, so a mismatched pairing
 * throws ClassCastException. Mode 0 submits a registration, mode 1 moves to the first-launch
 * configuration screen, mode 2 opens an image picker for a user profile, and any other mode
 * cancels a download task and closes its dialog.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.torvalix.R
import com.torvalix.ui.register.RegisterActivity
import com.torvalix.ui.settings.SettingsActivity
import com.torvalix.ui.splash.ConfiigurationFirstLaunch
import com.torvalix.ui.users.UserProfiles

import app.download.AddDownloadDialog
import com.github.dhaval2404.imagepicker.ImagePicker
import app.dialogs.ActionResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// One listener shared by several screens; mode selects which click is handled.
class ClickDispatcher(
    val target: Any,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val a = target as RegisterActivity
                // The !! calls throw if a layout has no edit text; all three values are read
                // before the old errors are cleared and validation runs.
                val email = a.binding.emailLayout.editText!!.text.toString()
                val password = a.binding.passwordLayout.editText!!.text.toString()
                val username = a.binding.usernameLayout.editText!!.text.toString()

                a.binding.emailLayout.error = null
                a.binding.passwordLayout.error = null
                a.binding.usernameLayout.error = null

                // Only a passing validation hides the button and shows progress; the register call
                // runs on the io scheduler and RegisterObserver gets its result on the main
                // thread.
                if (a.validator.validate()) {
                    a.binding.registerButton.setVisibility(View.GONE)
                    a.binding.progressBar.setVisibility(View.VISIBLE)
                    a.loginHelper.register(email, password, username)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RegisterObserver(a))
                }
            }

            1 -> {
                val activity = target as android.app.Activity
                activity.startActivity(Intent(activity, ConfiigurationFirstLaunch::class.java))
                // Finishing removes this activity, so going back does not return to it.
                activity.finish()
            }

            2 -> {
                val profiles = target as UserProfiles
                // The picker opens only after a profile name is entered; it crops to a square,
                // caps results at 1080 by 1920 and accepts png, jpg or jpeg from the gallery.
                if (profiles.binding.profileNameLayout.editText!!.text.toString().isNotEmpty()) {
                    ImagePicker.with(profiles)
                        .crop(1.0f, 1.0f)
                        .galleryOnly()
                        .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                        .maxResultSize(1080, 1920)
                        .start()
                } else {
                    Toast.makeText(profiles, profiles.getString(R.string.profile_name_select), Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                val a = target as AddDownloadDialog
                Intent()
                ActionResult.ApplyStatusCode.OK
                // The cancel call is skipped when task is null; the dialog is dismissed either
                // way.
                a.worker.task?.cancel(true)
                a.dialog.dismiss()
            }
        }
    }
}
