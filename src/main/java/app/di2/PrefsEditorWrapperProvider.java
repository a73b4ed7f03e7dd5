package app.di2;

import android.app.Application;
import android.content.Context;

import prefs.PreferencesHolder;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** A PreferencesHolder over an editor of the app's "Preferences" file, as the splash writes it. */
public final class PrefsEditorWrapperProvider implements Factory {
    public final InstanceFactory appHolder;

    public PrefsEditorWrapperProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Application app = (Application) appHolder.get();
        return new PreferencesHolder(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit());
    }
}
