package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The network interceptor that RetrofitProvider adds to the cached client (kind 0, the only kind
 * called): like RequestInterceptor it asks for JSON, here on the requests that reach the network
 * rather than the cache.
 */
public final class AuthAppInterceptor implements Interceptor {
    private final int kind;

    public AuthAppInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
