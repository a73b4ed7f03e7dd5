/*
 * Saves the picked subtitle size text itself under "subs_size" and shows it back, with "20f" when
 * nothing is stored.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsSizeClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList values;

    public SubsSizeClickListener(SettingsActivity activity, ArrayList values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        // The value is stored rather than the position, so values must hold Strings or the cast
        // throws. Text such as "20f" is stored and shown as-is.
        activity.prefsEditor.putString("subs_size", (String) values.get(which)).apply();
        activity.prefs.getString("subs_size", "20f");
        // The shown text comes from preferences, so it matches what later reads of "subs_size"
        // return.
        activity.binding.currentSubsSize.setText(activity.getString(R.string.current_size, activity.prefs.getString("subs_size", "20f")));
        dialog.dismiss();
    }
}
