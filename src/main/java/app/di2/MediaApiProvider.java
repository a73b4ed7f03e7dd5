/*
 * Builds a new MediaApi on each get call. It derives a client from RetrofitProvider.httpClient
 * with a RequestInterceptor and 60-second connect, read and write timeouts, then attaches that
 * client to a copy of retrofitOffline.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import app.network.MediaApi;
import app.network.RequestInterceptor;
import app.network.RetrofitProvider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class MediaApiProvider implements Factory {
    @Override
    public final Object get() {
        // newBuilder leaves the shared client unchanged, so these additions apply only to this
        // client.
        OkHttpClient.Builder builder = RetrofitProvider.httpClient.newBuilder();
        builder.addInterceptor(new RequestInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        OkHttpClient client = builder.build();
        Retrofit retrofit = RetrofitProvider.retrofitOffline;
        // Throws a NullPointerException if retrofitOffline has not been set.
        retrofit.getClass();
        Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
        retrofitBuilder.client(client);
        MediaApi api = retrofitBuilder.build().create(MediaApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
