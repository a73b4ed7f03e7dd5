/*
 * When run, removes a change listener from the preferences of an AppPreferences. Removal matches
 * by instance, so it must be the same listener that was registered.
 */
package app.prefs;

import functions.ActionRunnable;

public final class PreferenceUnregisterTask implements ActionRunnable {
    public final PreferenceChangeListener listener;
    public final AppPreferences prefs;

    public PreferenceUnregisterTask(AppPreferences prefs, PreferenceChangeListener listener) {
        this.prefs = prefs;
        this.listener = listener;
    }

    @Override
    public final void run() {
        prefs.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
