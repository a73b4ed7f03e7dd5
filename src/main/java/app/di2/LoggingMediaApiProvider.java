package app.di2;

import java.util.ArrayList;

import api.ApiClients;
import app.network.MediaApi;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class LoggingMediaApiProvider implements Factory {
    @Override
    public final Object get() {
        OkHttpClient.Builder builder = ApiClients.cachedClientBuilder;
        ArrayList interceptors = builder.c;
        HttpLoggingInterceptor loggingInterceptor = ApiClients.loggingInterceptor;
        // The contains check adds the logging interceptor to the shared builder once, and later
        // calls skip the rebuild.
        if (!interceptors.contains(loggingInterceptor)) {
            builder.a(loggingInterceptor);
            OkHttpClient client = new OkHttpClient(builder);
            Retrofit.Builder retrofitBuilder = ApiClients.apiRetrofitBuilder;
            retrofitBuilder.getClass();
            retrofitBuilder.b = client;
            ApiClients.retrofit = ApiClients.defaultRetrofitBuilder.d();
        }
        // The returned API always comes from retrofitOffline, whether or not the rebuild ran.
        MediaApi mediaApi = ApiClients.retrofitOffline.b(MediaApi.class);
        g4.v0_2.f(mediaApi);
        return mediaApi;
    }
}
