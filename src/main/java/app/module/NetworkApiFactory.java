package app.module;

import app.network.MediaApi;
import app.network.RetrofitProvider;
import dagger.internal.Factory;

/**
 * The backend API without the response cache (RetrofitProvider's `retrofitWithoutCache`); the
 * component scopes it to one.
 */
public final class NetworkApiFactory implements Factory {
    @Override
    public final Object get() {
        return RetrofitProvider.retrofitWithoutCache.create(MediaApi.class);
    }
}
