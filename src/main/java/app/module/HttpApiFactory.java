package app.module;

import app.network.MediaApi;
import app.network.RetrofitProvider;
import dagger.internal.Factory;

/**
 * The movie-database API (RetrofitProvider's `retrofitOffline`, over AppConfig.tmdbBaseUrl); the
 * component scopes it to one.
 */
public final class HttpApiFactory implements Factory {
    @Override
    public final Object get() {
        return RetrofitProvider.retrofitOffline.create(MediaApi.class);
    }
}
