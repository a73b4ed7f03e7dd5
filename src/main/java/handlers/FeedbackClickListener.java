package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvalix.ui.settings.SettingsActivity;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, on the settings screen,
 * opens the contact page the server's settings name. Nothing happens where no app can open it.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public FeedbackClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appPreferences.getSettings().getContactUrl())));
        } catch (ActivityNotFoundException | NullPointerException e) {
            // no app for the link, or the server names none
        }
    }
}
