package app.module;

import app.network.RetrofitProvider;
import dagger.internal.Factory;

/**
 * The backend API over RetrofitProvider's cached client, for MediaManager; the component scopes it
 * to one.
 */
public final class CachingApiFactory implements Factory {
    @Override
    public final Object get() {
        return RetrofitProvider.getApiService();
    }
}
