package app.module;

import app.config.AppKeys;
import app.di2.DiModule;
import dagger.internal.Factory;

/**
 * The app's kind (1) of payments.ModuleProvider, whose other kinds belong to the payment library's
 * own component: the preference key of AppKeys.
 */
public final class ModuleProvider implements Factory {
    public ModuleProvider(DiModule module, int kind) {
    }

    @Override
    public final Object get() {
        return AppKeys.preferenceKey();
    }
}
