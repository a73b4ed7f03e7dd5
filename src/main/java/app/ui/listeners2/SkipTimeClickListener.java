/*
 * Saves the picked skip time itself from values under "time_to_skip" and shows the stored number
 * on settings, with 10 when nothing is stored.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SkipTimeClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList values;

    public SkipTimeClickListener(SettingsActivity activity, ArrayList values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        // The value is stored rather than the position, so values must hold Integers. Any other
        // type throws ClassCastException, and a null element fails when unboxed.
        activity.prefsEditor.putInt("time_to_skip", (Integer) values.get(which)).apply();
        activity.prefs.getInt("time_to_skip", 10);
        // The shown number comes from preferences, so it matches what later reads of
        // "time_to_skip" return.
        activity.binding.currentTimeToSkip.setText(activity.getString(R.string.current_time_to_skip, activity.prefs.getInt("time_to_skip", 10)));
        dialog.dismiss();
    }
}
