/*
 * Makes sure the shared cached client builder carries the logging interceptor, rebuilding
 * RetrofitProvider.retrofit from apiRetrofitBuilder the first time, and then returns a MediaApi
 * created from RetrofitProvider.retrofitOffline.
 */
package app.di2;

import java.util.List;

import app.network.RetrofitProvider;
import app.network.MediaApi;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class LoggingMediaApiProvider implements Factory {
    @Override
    public final Object get() {
        OkHttpClient.Builder builder = RetrofitProvider.cachedClientBuilder;
        List interceptors = builder.interceptors();
        HttpLoggingInterceptor loggingInterceptor = RetrofitProvider.loggingInterceptor;
        // CachedMediaApiProvider uses this same marker and builder, so whichever of the two runs
        // first performs its rebuild and the other skips its own.
        if (!interceptors.contains(loggingInterceptor)) {
            builder.addInterceptor(loggingInterceptor);
            OkHttpClient client = builder.build();
            Retrofit.Builder retrofitBuilder = RetrofitProvider.apiRetrofitBuilder;
            retrofitBuilder.getClass();
            retrofitBuilder.client(client);
            RetrofitProvider.retrofit = RetrofitProvider.apiRetrofitBuilder.build();
        }
        MediaApi mediaApi = RetrofitProvider.retrofitOffline.create(MediaApi.class);
        Preconditions.checkNotNullFromProvides(mediaApi);
        return mediaApi;
    }
}
