package app.module;

import android.app.Application;
import android.content.Context;

import app.common.StateViewModel;
import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Two bindings by constructor: with the app holder, the app's SharedPreferences, the "Preferences"
 * file that the settings, the session and the screens all read, so that a value one of them
 * writes is the value the others see; with the module alone, a new StateViewModel.
 */
public final class SharedPreferencesFactory implements Factory {
    public final InstanceFactory appHolder;

    public SharedPreferencesFactory(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    public SharedPreferencesFactory(DiModule module) {
        this.appHolder = null;
    }

    @Override
    public final Object get() {
        if (appHolder == null) {
            return new StateViewModel();
        }
        return ((Application) appHolder.get()).getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }
}
