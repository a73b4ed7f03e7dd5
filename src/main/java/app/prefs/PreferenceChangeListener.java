/*
 * Forwards each changed preference key to an emitter. Once the emitter's serial container is
 * disposed, the call is skipped, so a removed subscription receives nothing more.
 */
package app.prefs;

import android.content.SharedPreferences;

import observable.CreateObservable;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final CreateObservable.Emitter holder;

    public PreferenceChangeListener(CreateObservable.Emitter holder) {
        this.holder = holder;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        CreateObservable.Emitter emitter = holder;
        if (!emitter.serial.isDisposed()) {
            emitter.onNext(str);
        }
    }
}
