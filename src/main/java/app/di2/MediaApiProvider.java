package app.di2;

import java.util.concurrent.TimeUnit;

import app.network.MediaApi;
import tmdb.TmdbInterceptor;
import tmdb.TmdbRetrofitHolder;

public final class MediaApiProvider implements jp.d_2 {
    @Override
    public final Object get() {
        // Each call derives its own client from TmdbRetrofitHolder's shared one, adding a
        // TmdbInterceptor, plus a new Retrofit carrying that client.
        gw.y_2.a_2 builder = TmdbRetrofitHolder.httpClient.b();
        builder.a(new TmdbInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        builder.c(60L, unit);
        builder.d(60L, unit);
        builder.f(60L, unit);
        gw.y_2 client = new gw.y_2(builder);
        lz.a0_2 retrofit = TmdbRetrofitHolder.retrofit;
        retrofit.getClass();
        lz.a0_2.b_2 retrofitBuilder = new lz.a0_2.b_2(retrofit);
        retrofitBuilder.b = client;
        MediaApi api = retrofitBuilder.d().b(MediaApi.class);
        g4.v0_2.f(api);
        return api;
    }
}
