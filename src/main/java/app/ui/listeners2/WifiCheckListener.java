/*
 * Stores the switch's checked state under the wifi_check preference through the activity's shared
 * editor each time it changes.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.torvalix.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final SettingsActivity activity = this.activity;
        // Both branches write the same key, so the stored value always equals isChecked after the
        // change.
        if (isChecked) {
            activity.prefsEditor.putBoolean("wifi_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
