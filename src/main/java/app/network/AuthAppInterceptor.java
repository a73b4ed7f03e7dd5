package app.network;

import android.content.Context;

import com.torvalix.EasyPlexApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import settings.AppSettings;
import settings.Session;

/**
 * The network interceptor that RetrofitProvider adds to the cached client (kind 0, the only kind
 * called): like RequestInterceptor it asks for JSON, here on the requests that reach the network
 * rather than the cache, and it sends the stored session's access token as a bearer header, as
 * AuthInterceptor does on the signed-in client, so that the account requests made over the shared
 * API are the signed-in user's.
 */
public final class AuthAppInterceptor implements Interceptor {
    private final int kind;

    public AuthAppInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
        Session session = AppSettings.read(EasyPlexApp.Companion.getContext().getSharedPreferences("Preferences",
                Context.MODE_PRIVATE), AppSettings.KEY_SESSION, Session.class);
        if (session != null && session.token != null) {
            request.header("Authorization", "Bearer " + session.token);
        }
        return chain.proceed(request.build());
    }
}
