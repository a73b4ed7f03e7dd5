package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor of the shared client that AdConfigHolder builds (kind 1, the only kind called):
 * like RequestInterceptor it asks for JSON, the only answer the API's converters read.
 */
public final class ApiInterceptor implements Interceptor {
    private final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
