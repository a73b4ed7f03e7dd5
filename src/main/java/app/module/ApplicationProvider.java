package app.module;

import android.app.Application;

import app.data.AppDataService;
import app.di2.DiModule;
import app.services.ServiceSettings;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * The app's kind of payments.ApplicationProvider (its other kind belongs to the payment library's
 * own component): the AppDataService over the application and its settings.
 */
public final class ApplicationProvider implements Factory {
    public final InstanceFactory appHolder;

    public ApplicationProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Application app = (Application) appHolder.get();
        return new AppDataService(app.getApplicationContext(), new ServiceSettings(),
                DiModule.provideSettings(app));
    }
}
