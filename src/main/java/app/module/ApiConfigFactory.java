package app.module;

import android.app.Application;
import android.content.Context;

import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import zh.ApiConfig;

/** The stored account and profile (ApiConfig) over the app's "Preferences" file. */
public final class ApiConfigFactory implements Factory {
    public final InstanceFactory appHolder;

    public ApiConfigFactory(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        return new ApiConfig(((Application) appHolder.get()).getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
