package app.module;

import app.di2.DiModule;
import app.services.ServiceClient;
import dagger.internal.Factory;

/**
 * The app's kind (1) of payments.AuthenticatorProvider, whose other kinds belong to the payment
 * library's own component: the ServiceClient, which the component scopes to one.
 */
public final class AuthenticatorProvider implements Factory {
    public AuthenticatorProvider(DiModule module, int kind) {
    }

    @Override
    public final Object get() {
        return new ServiceClient();
    }
}
