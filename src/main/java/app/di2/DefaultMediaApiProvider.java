/*
 * Delegates to RetrofitProvider.getApiService and throws if it returns null, so this binding never
 * yields null.
 */
package app.di2;

import app.network.RetrofitProvider;
import app.network.MediaApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMediaApiProvider implements Factory {
    @Override
    public final Object get() {
        MediaApi api = RetrofitProvider.getApiService();
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
