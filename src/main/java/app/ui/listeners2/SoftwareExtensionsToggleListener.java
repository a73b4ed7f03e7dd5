/*
 * Mirrors a switch into the boolean preference enable_software_extentions through the activity's
 * shared editor, writing the new checked state on every change.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.torvalix.ui.settings.SettingsActivity;

public final class SoftwareExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoftwareExtensionsToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final SettingsActivity activity = this.activity;
        // apply() makes the new value visible to readers at once and saves it to disk in the
        // background.
        if (isChecked) {
            activity.prefsEditor.putBoolean("enable_software_extentions", true).apply();
        } else {
            activity.prefsEditor.putBoolean("enable_software_extentions", false).apply();
        }
    }
}
