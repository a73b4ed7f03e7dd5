/*
 * Builds a shared OkHttp client with an ApiInterceptor once, when the class loads, and separately
 * builds a Retrofit instance. The Retrofit instance uses the base URL from PlaybackLauncher,
 * RxJava2 call adapters and Gson conversion. The class also returns two strings decoded from
 * Base64 constants, each under two names.
 */
package app.ads.core;

import okhttp3.OkHttpClient;

import app.network.ApiInterceptor;

import java.nio.charset.StandardCharsets;

import app.common.PlaybackLauncher;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AdConfigHolder {

    public static final OkHttpClient httpClient;
    public static final Retrofit retrofit;

    static {
        // This runs in the static initializer, so an exception here, such as one from a malformed
        // base URL, appears as an ExceptionInInitializerError the first time the class is used.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new ApiInterceptor(1));
        httpClient = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(PlaybackLauncher.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    public static String getEncodedValueA() {
        // The constant is decoded again on every call, and the result is not cached.
        byte[] encodedStringA = android.util.Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        // new String(bytes) decodes with the platform default charset.
        return new String(encodedStringA);
    }

    public static String getEncodedValueB() {
        byte[] encodedStringA = android.util.Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        return new String(encodedStringA);
    }

    /** {@link #getEncodedValueA()}, under the name the movie screen's observer calls. */
    public static String getKey() {
        return getEncodedValueA();
    }

    /** {@link #getEncodedValueB()}, under the name the movie screen's observer calls. */
    public static String getDefaultValue() {
        return getEncodedValueB();
    }
}
