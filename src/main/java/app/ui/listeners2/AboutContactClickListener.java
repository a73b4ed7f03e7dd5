package app.ui.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvalix.ui.settings.SettingsActivity;

/**
 * An app lambda group (click listeners). Kind 1 is the action
 * button of the settings screen's About dialog: it opens the contact link of the server's
 * settings. Nothing happens where no app can open it or the server names none.
 */
public final class AboutContactClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AboutContactClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                SettingsActivity activity = (SettingsActivity) target;
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appPreferences.getSettings().getContactUrl())));
                } catch (ActivityNotFoundException | NullPointerException e) {
                    // no app for the link, or the server names none
                }
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
