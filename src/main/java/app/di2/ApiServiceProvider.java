package app.di2;

import java.util.concurrent.TimeUnit;

import app.ads.core.AdConfigHolder;
import api.HeaderInterceptor;
import tmdb.ApiService;

public final class ApiServiceProvider implements jp.d_2 {
    @Override
    public final Object get() {
        // Each call derives its own client and Retrofit instance from the shared ones in
        // AdConfigHolder, adding a HeaderInterceptor and three 60-second values.
        gw.y_2.a_2 builder = AdConfigHolder.httpClient.b();
        builder.a(new HeaderInterceptor(1));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.c(60L, unit);
        builder.d(60L, unit);
        builder.f(60L, unit);
        gw.y_2 client = new gw.y_2(builder);
        lz.a0_2 retrofit = AdConfigHolder.retrofit;
        retrofit.getClass();
        lz.a0_2.b_2 retrofitBuilder = new lz.a0_2.b_2(retrofit);
        retrofitBuilder.b = client;
        ApiService service = retrofitBuilder.d().b(ApiService.class);
        g4.v0_2.f(service);
        return service;
    }
}
