package app.module;

import android.app.Application;

import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Whether the server's settings turn PayPal on: they name a PayPal client. */
public final class PaypalEnabledFactory implements Factory {
    public final InstanceFactory appHolder;

    public PaypalEnabledFactory(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Application app = (Application) appHolder.get();
        return DiModule.provideSettings(app).getSettings().getPaypalClientId() != null;
    }
}
