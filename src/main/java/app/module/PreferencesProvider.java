package app.module;

import android.app.Application;
import android.content.Context;

import app.config.AppKeys;
import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * The app's kind of payments.PreferencesProvider (its other kind belongs to the payment library's
 * own component): the value stored under AppKeys' preference key, "true" while it is unset.
 */
public final class PreferencesProvider implements Factory {
    public final InstanceFactory appHolder;

    public PreferencesProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Application app = (Application) appHolder.get();
        return app.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getString(AppKeys.preferenceKey(), "true");
    }
}
