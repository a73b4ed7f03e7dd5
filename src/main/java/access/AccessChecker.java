package access;

import android.content.Context;

import com.torvalix.data.model.auth.UserAuthInfo;

import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The premium gate of every play, download and ad decision: 1 when the signed-in account, as the
 * server last sent it and the app stored it, has an active subscription ("premium" 1), else 0.
 * A signed-out or free user gets 0, so premium titles stay locked and ads keep showing.
 */
public final class AccessChecker {

    /** The gate as an object, as the app-update download's request holds it. */
    public AccessChecker() {
    }

    /** The same gate, read from the app's preferences through a screen (the featured slide). */
    public static int getAccessLevel(Context context) {
        return getAccessLevel(new ApiConfig(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)));
    }

    public static int getAccessLevel(ApiConfig apiConfig) {
        UserAuthInfo user = AppSettings.read(apiConfig.preferences, ApiConfig.KEY_USER, UserAuthInfo.class);
        return user != null && user.getPremium() == 1 ? 1 : 0;
    }

    /** The same gate, read through the session store's preferences (the player's authManager). */
    public static int getAccessLevel(AdLimiter adLimiter) {
        return getAccessLevel(new ApiConfig(adLimiter.preferences));
    }
}
