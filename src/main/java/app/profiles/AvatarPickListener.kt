/*
 * Click handler for a profile row's avatar. When the adapter has an avatarCallback, it records the
 * clicked profile's id on the hosting UserProfiles activity and then opens the gallery image
 * picker from that activity.
 */
package app.profiles

import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker
import app.model.Profile as ProfileItem
import com.torvalix.ui.users.UserProfiles

class AvatarPickListener(private val parent: ProfilesAdapter.ProfileViewHolder, private val profile: ProfileItem, position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // With a null avatarCallback the click does nothing. The callback's b must be a
            // UserProfiles or the cast throws. userId is set before start(), so it already holds
            // this profile's id when the picker is shown.
            parent.adapter.avatarCallback?.run {
                val activity = b as UserProfiles
                activity.apply {
                    userId = profile.id.toString()
                }
                // Gallery-only image picker, square crop, result limited to 1080x1920
                ImagePicker.with(activity)
                    .crop(1.0f, 1.0f)
                    .galleryOnly()
                    .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                    .maxResultSize(1080, 1920)
                    .start()
            }
        }
    }
