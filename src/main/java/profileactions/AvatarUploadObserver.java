package profileactions;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.network.PasswordUpdateResult;

import com.torvalix.R;
import com.torvalix.ui.profile.EditProfileActivity;

/**
 * An R8 observer group, kept with the one kind the tree builds: 0, the account screen's avatar
 * upload. The upload callback (SignUpCallback) posts its result: on success the answered account
 * is stored; the user is told which it was.
 */
public final class AvatarUploadObserver implements Observer<Object> {
    public final EditProfileActivity activity;
    public final int kind;

    public AvatarUploadObserver(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        PasswordUpdateResult result = (PasswordUpdateResult) value;
        boolean uploaded = result.status == PasswordUpdateResult.Status.SUCCESS;
        if (uploaded) {
            activity.sessionManager.saveUser(result.data);
        }
        Toast.makeText(activity, activity.getString(uploaded ? R.string.profile_updated
                : R.string.profile_update_error), Toast.LENGTH_SHORT).show();
    }
}
