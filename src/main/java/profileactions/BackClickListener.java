package profileactions;

import android.view.View;

import com.torvalix.ui.profile.EditProfileActivity;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the account screen's
 * back button, leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final int kind;

    public BackClickListener(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
