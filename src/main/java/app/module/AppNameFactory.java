package app.module;

import android.app.Application;

import app.di2.DiModule;
import app.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

/**
 * Two bindings by constructor: with the app holder, the app's name as its label reads; with the
 * view-model map, the one ViewModelFactory that the screens create their view models with.
 */
public final class AppNameFactory implements Factory {
    public final Object source;

    public AppNameFactory(DiModule module, InstanceFactory appHolder) {
        this.source = appHolder;
    }

    public AppNameFactory(MapProviderFactory viewModelMap) {
        this.source = viewModelMap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        if (source instanceof MapProviderFactory) {
            return new ViewModelFactory(((MapProviderFactory) source).get());
        }
        Application app = (Application) ((InstanceFactory) source).get();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
