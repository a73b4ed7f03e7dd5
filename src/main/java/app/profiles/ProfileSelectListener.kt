/*
 * Click handler for a profile row that branches on the adapter's edit mode. While editing, it
 * opens the same gallery picker used for avatars. Otherwise it switches to the clicked profile: it
 * saves the profile's id, name, avatar and user id into the theme settings, sets main_account to
 * false, launches BaseActivity and finishes the profiles screen.
 */
package app.profiles

import android.content.Intent
import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker
import app.model.Profile as ProfileItem
import com.torvalix.ui.base.BaseActivity
import com.torvalix.ui.users.UserProfiles

class ProfileSelectListener(private val parent: ProfilesAdapter.ProfileViewHolder, private val profile: ProfileItem) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = parent.adapter
        // A null editMode value counts as not editing, because only an exact true takes the picker
        // branch.
        if (adapter.viewModel.editMode.get() == true) {
            val activity = adapter.context as UserProfiles
            // Gallery-only image picker, square crop, result limited to 1080x1920
            ImagePicker.with(activity)
                .crop(1.0f, 1.0f)
                .galleryOnly()
                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                .maxResultSize(1080, 1920)
                .start()
        } else {
            // Each put is committed synchronously, so the selected profile is written to disk
            // before BaseActivity starts.
            val themeSettings = adapter.themeSettings
            (themeSettings.editor.putInt("profile_id", profile.id)).commit()
            (themeSettings.editor.putString("profile_name", profile.name)).commit()
            (themeSettings.editor.putString("profile_avatar", profile.avatar)).commit()
            (themeSettings.editor.putInt("user_id", profile.userId)).commit()
            (themeSettings.editor.apply())
            adapter.prefsEditor.putBoolean("main_account", false).apply()

            // The adapter's context must be a UserProfiles or the finish cast throws. BaseActivity
            // is started before that screen is finished.
            val i = Intent(adapter.context, BaseActivity::class.java)
            adapter.context.startActivity(i)
            (adapter.context as UserProfiles).finish()
        }

    }
}
