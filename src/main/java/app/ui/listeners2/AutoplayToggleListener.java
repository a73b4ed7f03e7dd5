/*
 * Mirrors the autoplay switch into the "autoplay_check" preference on every change, writing true
 * when checked and false when unchecked.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.torvalix.ui.settings.SettingsActivity;

public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public AutoplayToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity activity = this.activity;
        if (z) {
            // apply() writes to disk in the background, but later reads through the same
            // preferences see the new value at once.
            activity.prefsEditor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("autoplay_check", false).apply();
        }
    }
}
