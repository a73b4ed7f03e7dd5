package accounts;

import android.content.Context;

import app.common.NetworkUtils;
import io.reactivex.functions.Consumer;

/**
 * The sign-in check that the server's settings turn on (getSignInCheck() == 1): tells whether this
 * install still holds a signed-in session, so that a screen can fall back to its signed-out layout
 * when it does not.
 */
public final class AccountVerifier {

    private AccountVerifier() {
    }

    /** Builds the check over the application context. */
    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Hands the consumer true when a session token is stored, false otherwise. */
        public void verify(Consumer<? super Boolean> consumer) {
            try {
                consumer.accept(!"null".equals(NetworkUtils.getStoredToken(context)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
