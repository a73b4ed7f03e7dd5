package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.users.UserProfiles;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 3, the profiles screen's
 * settings button, opens the settings screen.
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UserProfiles profiles = (UserProfiles) target;
        profiles.startActivity(new Intent(profiles, SettingsActivity.class));
    }
}
