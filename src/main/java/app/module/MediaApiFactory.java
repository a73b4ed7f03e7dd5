package app.module;

import app.network.RetrofitProvider;
import dagger.internal.Factory;

/**
 * The app's backend API over RetrofitProvider's cached client; the component scopes it to one.
 */
public final class MediaApiFactory implements Factory {
    @Override
    public final Object get() {
        return RetrofitProvider.getApiService();
    }
}
