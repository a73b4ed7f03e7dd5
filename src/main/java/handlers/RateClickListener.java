package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvalix.ui.settings.SettingsActivity;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, on the settings screen,
 * rates the app: opens the app's store page. Nothing happens where no app can open it.
 */
public final class RateClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public RateClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException | NullPointerException e) {
            // no app for the link, or the server names none
        }
    }
}
