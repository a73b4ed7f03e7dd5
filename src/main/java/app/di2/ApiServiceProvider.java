package app.di2;

import java.util.concurrent.TimeUnit;

import app.ads.core.AdConfigHolder;
import api.HeaderInterceptor;
import tmdb.ApiService;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory {
    @Override
    public final Object get() {
        // Each call derives its own client and Retrofit instance from the shared ones in
        // AdConfigHolder, adding a HeaderInterceptor and three 60-second values.
        OkHttpClient.Builder builder = AdConfigHolder.httpClient.b();
        builder.a(new HeaderInterceptor(1));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.c(60L, unit);
        builder.d(60L, unit);
        builder.f(60L, unit);
        OkHttpClient client = new OkHttpClient(builder);
        Retrofit retrofit = AdConfigHolder.retrofit;
        retrofit.getClass();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder(retrofit);
        retrofitBuilder.b = client;
        ApiService service = retrofitBuilder.d().b(ApiService.class);
        g4.v0_2.f(service);
        return service;
    }
}
