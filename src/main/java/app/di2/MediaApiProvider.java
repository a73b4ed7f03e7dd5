package app.di2;

import java.util.concurrent.TimeUnit;

import app.network.MediaApi;
import tmdb.TmdbInterceptor;
import tmdb.TmdbRetrofitHolder;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class MediaApiProvider implements Factory {
    @Override
    public final Object get() {
        // Each call derives its own client from TmdbRetrofitHolder's shared one, adding a
        // TmdbInterceptor, plus a new Retrofit carrying that client.
        OkHttpClient.Builder builder = TmdbRetrofitHolder.httpClient.b();
        builder.a(new TmdbInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        builder.c(60L, unit);
        builder.d(60L, unit);
        builder.f(60L, unit);
        OkHttpClient client = new OkHttpClient(builder);
        Retrofit retrofit = TmdbRetrofitHolder.retrofit;
        retrofit.getClass();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder(retrofit);
        retrofitBuilder.b = client;
        MediaApi api = retrofitBuilder.d().b(MediaApi.class);
        g4.v0_2.f(api);
        return api;
    }
}
