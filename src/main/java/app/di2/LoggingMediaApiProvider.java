package app.di2;

import java.util.ArrayList;

import api.ApiClients;
import app.network.MediaApi;

public final class LoggingMediaApiProvider implements jp.d_2 {
    @Override
    public final Object get() {
        gw.y_2.a_2 builder = ApiClients.cachedClientBuilder;
        ArrayList interceptors = builder.c;
        sw.a_2 loggingInterceptor = ApiClients.loggingInterceptor;
        // The contains check adds the logging interceptor to the shared builder once, and later
        // calls skip the rebuild.
        if (!interceptors.contains(loggingInterceptor)) {
            builder.a(loggingInterceptor);
            gw.y_2 client = new gw.y_2(builder);
            lz.a0_2.b_2 retrofitBuilder = ApiClients.apiRetrofitBuilder;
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
