/*
 * Mirrors the extensions switch into the "enable_extentions" preference on every change, writing
 * true when checked and false when unchecked.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.torvalix.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public ExtensionsToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity activity = this.activity;
        if (z) {
            // apply() writes in the background, and later reads through the same preferences see
            // the new value at once.
            activity.prefsEditor.putBoolean("enable_extentions", true).apply();
        } else {
            activity.prefsEditor.putBoolean("enable_extentions", false).apply();
        }
    }
}
