package app.module;

import android.app.Application;

import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Two bindings by kind: 1 gives the app's AppSettings (DiModule.provideSettings), 0 the name of
 * the preferences file they are kept in.
 */
public final class SettingsFactory implements Factory {
    public final InstanceFactory appHolder;
    public final int kind;

    public SettingsFactory(DiModule module, InstanceFactory appHolder, int kind) {
        this.appHolder = appHolder;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return DiModule.provideSettings((Application) appHolder.get());
        }
        return "Preferences";
    }
}
