package app.ads.core;

import okhttp3.OkHttpClient;

import app.network.ApiInterceptor;

import java.nio.charset.StandardCharsets;

import app.common.PlaybackLauncher;

import lp.f_2;

import retrofit2.Retrofit;

import mz.a_2;

/**
 * Shared HTTP client and API client, built once when this class is first used.
 */
public final class AdConfigHolder {

    public static final OkHttpClient httpClient;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.a(new ApiInterceptor(1));
        httpClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL is read once at class load, so later changes to it are not picked up.
        retrofitBuilder.c(PlaybackLauncher.getBaseUrl());
        retrofitBuilder.a(new f_2());
        retrofitBuilder.b(a_2.c());
        retrofit = retrofitBuilder.d();
    }

    /**
     * Decodes a fixed Base64 string and builds the result with the platform default charset.
     */
    public static String getEncodedValueA() {
        byte[] encodedStringA = android.util.Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        return new String(encodedStringA);
    }

    public static String getEncodedValueB() {
        byte[] encodedStringA = android.util.Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        return new String(encodedStringA);
    }
}
