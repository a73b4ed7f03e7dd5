/*
 * Gets an AdLimiter from the provider on each call and returns the result of
 * RetrofitProvider.createAuthService for it; the cast throws if the provider yields another type.
 */
package app.di2;

import app.network.RetrofitProvider;
import settings.AdLimiter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteServiceProvider implements Factory {
    public final Provider provider;

    public RemoteServiceProvider(DiModule module, Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdLimiter service = (AdLimiter) provider.get();
        return RetrofitProvider.createAuthService(service);
    }
}
