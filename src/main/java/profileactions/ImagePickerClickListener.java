package profileactions;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.profile.EditProfileActivity;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the account screen's
 * picture button, asks the system for an image; the screen's onActivityResult shows and uploads
 * the one picked.
 */
public final class ImagePickerClickListener implements View.OnClickListener {
    public static final int REQUEST_IMAGE = 1;

    public final EditProfileActivity activity;
    public final int kind;

    public ImagePickerClickListener(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_IMAGE);
    }
}
