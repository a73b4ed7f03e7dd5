package app.di2;

import java.util.ArrayList;

import api.ApiClients;
import api.CacheInterceptor;
import app.network.MediaApi;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class CachedMediaApiProvider implements Factory {
    @Override
    public final Object get() {
        OkHttpClient.Builder builder = ApiClients.cachedClientBuilder;
        ArrayList interceptors = builder.c;
        HttpLoggingInterceptor loggingInterceptor = ApiClients.loggingInterceptor;
        // CachedMediaApiProvider makes the same check on the shared builder, so whichever runs
        // first adds the logging interceptor. The CacheInterceptor goes in only if this provider
        // runs first.
        if (!interceptors.contains(loggingInterceptor)) {
            builder.a(loggingInterceptor);
            builder.b(new CacheInterceptor());
            OkHttpClient client = new OkHttpClient(builder);
            Retrofit.Builder retrofitBuilder = ApiClients.mediaRetrofitBuilder;
            retrofitBuilder.getClass();
            retrofitBuilder.b = client;
            ApiClients.retrofit = retrofitBuilder.d();
        }
        // The returned API always comes from retrofitMedia, whether or not the branch ran.
        MediaApi mediaApi = ApiClients.retrofitMedia.b(MediaApi.class);
        g4.v0_2.f(mediaApi);
        return mediaApi;
    }
}
