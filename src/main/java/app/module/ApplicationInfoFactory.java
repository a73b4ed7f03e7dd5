package app.module;

import android.app.Application;

import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** The app's own ApplicationInfo, read by the screens that check how the app was built. */
public final class ApplicationInfoFactory implements Factory {
    public final InstanceFactory appHolder;

    public ApplicationInfoFactory(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        return ((Application) appHolder.get()).getApplicationInfo();
    }
}
