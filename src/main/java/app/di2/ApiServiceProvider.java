/*
 * Builds a new MediaApi on each get call from the shared client and Retrofit instance held in
 * AdConfigHolder.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import app.ads.core.AdConfigHolder;
import app.network.AuthAppInterceptor;
import app.network.MediaApi;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Factory {
    @Override
    public final Object get() {
        // newBuilder leaves the shared client unchanged, so the AuthAppInterceptor and the
        // 60-second timeouts added here apply only to this client.
        OkHttpClient.Builder builder = AdConfigHolder.httpClient.newBuilder();
        builder.addInterceptor(new AuthAppInterceptor(1));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        OkHttpClient client = builder.build();
        Retrofit retrofit = AdConfigHolder.retrofit;
        // Throws a NullPointerException if the shared Retrofit has not been set.
        retrofit.getClass();
        // Deriving from the shared Retrofit keeps its other settings while swapping in the new
        // client.
        Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
        retrofitBuilder.client(client);
        MediaApi service = retrofitBuilder.build().create(MediaApi.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
