package app.module;

import app.network.RetrofitProvider;
import dagger.internal.Factory;

/**
 * The backend API that the player's settings holder resumes from, over RetrofitProvider's cached
 * client; the component scopes it to one.
 */
public final class InterceptorApiFactory implements Factory {
    @Override
    public final Object get() {
        return RetrofitProvider.getApiService();
    }
}
