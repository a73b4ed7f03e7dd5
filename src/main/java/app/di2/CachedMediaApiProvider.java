package app.di2;

import java.util.ArrayList;

import api.ApiClients;
import api.CacheInterceptor;
import app.network.MediaApi;

public final class CachedMediaApiProvider implements jp.d_2 {
    @Override
    public final Object get() {
        gw.y_2.a_2 builder = ApiClients.cachedClientBuilder;
        ArrayList interceptors = builder.c;
        sw.a_2 loggingInterceptor = ApiClients.loggingInterceptor;
        // CachedMediaApiProvider makes the same check on the shared builder, so whichever runs
        // first adds the logging interceptor. The CacheInterceptor goes in only if this provider
        // runs first.
        if (!interceptors.contains(loggingInterceptor)) {
            builder.a(loggingInterceptor);
            builder.b(new CacheInterceptor());
            gw.y_2 client = new gw.y_2(builder);
            lz.a0_2.b_2 retrofitBuilder = ApiClients.mediaRetrofitBuilder;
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
