/*
 * Returns a MediaApi from RetrofitProvider.retrofitMedia, first rebuilding that Retrofit with a
 * logging and caching client when the shared builder lacks the logging interceptor.
 */
package app.di2;

import java.util.List;

import app.network.RetrofitProvider;
import app.network.RetrofitProvider.CacheInterceptor;
import app.network.MediaApi;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class CachedMediaApiProvider implements Factory {
    @Override
    public final Object get() {
        OkHttpClient.Builder builder = RetrofitProvider.cachedClientBuilder;
        List interceptors = builder.interceptors();
        HttpLoggingInterceptor loggingInterceptor = RetrofitProvider.loggingInterceptor;
        // The logging interceptor works as a marker on the shared builder, and
        // LoggingMediaApiProvider checks the same marker, so whichever of the two runs first adds
        // it and the other skips its own rebuild.
        if (!interceptors.contains(loggingInterceptor)) {
            builder.addInterceptor(loggingInterceptor);
            // Network interceptors run only for requests that reach the network, not for responses
            // served from the cache.
            builder.addNetworkInterceptor(new CacheInterceptor());
            OkHttpClient client = builder.build();
            Retrofit.Builder retrofitBuilder = RetrofitProvider.mediaRetrofitBuilder;
            retrofitBuilder.getClass();
            retrofitBuilder.client(client);
            RetrofitProvider.retrofitMedia = retrofitBuilder.build();
        }
        MediaApi mediaApi = RetrofitProvider.retrofitMedia.create(MediaApi.class);
        Preconditions.checkNotNullFromProvides(mediaApi);
        return mediaApi;
    }
}
