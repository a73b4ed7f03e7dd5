package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import settings.AppSettings;
import settings.Session;

/**
 * Tells whether the device is on mobile data, for the "wifi_check" preference: with it on, the
 * screens show the Wi-Fi dialog instead of streaming over a metered network.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isMobileConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * The signed-in session's token stored in the "Preferences" file, as text: "null" when no one
     * is signed in.
     */
    public static String getStoredToken(Context context) {
        Session session = AppSettings.read(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE),
                AppSettings.KEY_SESSION, Session.class);
        return String.valueOf(session != null ? session.token : null);
    }

    /** {@link #getStoredToken}, as the devices screen's sign-in check calls it. */
    public static String getNetworkName(Context context) {
        return getStoredToken(context);
    }
}
