package app.module;

import javax.inject.Provider;

import app.di2.DiModule;
import app.network.RetrofitProvider;
import dagger.internal.Factory;
import settings.AdLimiter;

/**
 * The signed-in backend API: RetrofitProvider's auth client over the session store (AdLimiter)
 * that the component passes; the component scopes it to one.
 */
public final class CachedApiFactory implements Factory {
    public final Provider sessionProvider;

    public CachedApiFactory(DiModule module, Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return RetrofitProvider.createAuthService((AdLimiter) sessionProvider.get());
    }
}
