/*
 * Wraps a stored Context to query the system connectivity service about the current default
 * network. It can return the network as legacy NetworkInfo or, from API 23, as
 * NetworkCapabilities. Each call fetches the service again, and the context is the only state
 * kept.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

public final class ConnectivityHelper {

    public final Context context;

    public ConnectivityHelper(@NonNull Context context) {
        this.context = context;
    }

    public final NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );

        return manager.getActiveNetworkInfo();
    }

    /**
     * Marked for API 23 because ConnectivityManager.getActiveNetwork first exists at that level;
     * getActiveNetworkInfo2 does not depend on it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        Network activeNetwork = manager.getActiveNetwork();
        // Callers can get null here when no network is active, and again from
        // getNetworkCapabilities when the manager has nothing for that network.
        if (activeNetwork == null) return null;
        return manager.getNetworkCapabilities(activeNetwork);
    }
}
