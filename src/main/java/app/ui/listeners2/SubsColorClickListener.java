/*
 * Saves the picked subtitle color as a list position under "subs_color" and shows the label at
 * that position from values, using position 0 when nothing is stored.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsColorClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList values;

    public SubsColorClickListener(SettingsActivity activity, ArrayList values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        // Stores the position, not the color, so values must keep the same order whenever the
        // label is looked up.
        activity.prefsEditor.putInt("subs_color", which).apply();
        activity.prefs.getInt("subs_color", 0);
        // The color label is formatted with the current_background string.
        activity.binding.currentSubsColor.setText(activity.getString(R.string.current_background, values.get(activity.prefs.getInt("subs_color", 0))));
        dialog.dismiss();
    }
}
