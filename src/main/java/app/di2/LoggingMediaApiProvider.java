package app.di2;

import java.util.List;

import api.ApiClients;
import app.network.MediaApi;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class LoggingMediaApiProvider implements Factory {
    @Override
    public final Object get() {
        OkHttpClient.Builder builder = ApiClients.cachedClientBuilder;
        List interceptors = builder.interceptors();
        HttpLoggingInterceptor loggingInterceptor = ApiClients.loggingInterceptor;
        // The contains check adds the logging interceptor to the shared builder once, and later
        // calls skip the rebuild.
        if (!interceptors.contains(loggingInterceptor)) {
            builder.addInterceptor(loggingInterceptor);
            OkHttpClient client = builder.build();
            Retrofit.Builder retrofitBuilder = ApiClients.apiRetrofitBuilder;
            retrofitBuilder.getClass();
            retrofitBuilder.client(client);
            ApiClients.retrofit = ApiClients.defaultRetrofitBuilder.build();
        }
        // The returned API always comes from retrofitOffline, whether or not the rebuild ran.
        MediaApi mediaApi = ApiClients.retrofitOffline.create(MediaApi.class);
        Preconditions.checkNotNullFromProvides(mediaApi);
        return mediaApi;
    }
}
