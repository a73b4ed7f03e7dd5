package app.module;

import app.network.MediaApi;
import app.network.RetrofitProvider;
import dagger.internal.Factory;

/**
 * The backend API over RetrofitProvider's current `retrofit`; the component scopes it to one.
 */
public final class RetrofitApiFactory implements Factory {
    @Override
    public final Object get() {
        return RetrofitProvider.retrofit.create(MediaApi.class);
    }
}
