package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import settings.AdLimiter;

/**
 * Sends the signed-in user's access token as a bearer Authorization header, read from the session
 * store on each request so that a new sign-in applies at once. With no one signed in the request
 * goes out unchanged.
 */
public final class AuthInterceptor implements Interceptor {
    private final AdLimiter authProvider;

    public AuthInterceptor(AdLimiter authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = authProvider.getUser().token;
        Request request = chain.request();
        if (token == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
