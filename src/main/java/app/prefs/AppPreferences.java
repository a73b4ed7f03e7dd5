/*
 * Reads download and network settings from the default SharedPreferences and supplies a default
 * when nothing is stored. Each key comes from a string resource. Path defaults come from the file
 * system that ServiceLocator returns, and the user agent default is worked out in steps from the
 * platform.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.torvalix.R;

import app.device.SystemUtils;
import device.DeviceDefaults;
import app.storage.ServiceLocator;
import app.storage.ConnectivityHelper;

public final class AppPreferences {
    public final Context context;
    public final SharedPreferences prefs;

    // Default values holder
    public static final class Defaults {
        /**
         * Both defaults are computed once, when the Defaults class is first initialized, not on
         * every read.
         */
        public static final String defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        public static final int defaultValue = SystemUtils.getLowBatteryLevel();
        /** The holder's name; reading it (SystemUtils.getThemeStyle) loads the defaults above. */
        public static final String NAME = "Defaults";
    }

    /**
     * Uses the context's default preferences file, so any value written to that same file
     * elsewhere is seen here.
     */
    public AppPreferences(@NonNull Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean isBatteryControlEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_key_battery_control), false);
    }

    public final boolean isRoamingEnabled() {
        // Unlike the other flags, roaming counts as allowed when no value is stored.
        return prefs.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }

    public final String getMoveAfterDownloadPath() {
        String key = context.getString(R.string.pref_key_move_after_download_in);
        String defaultPath = "file://" + ServiceLocator.getFileSystem(context).getDefaultDownloadPath();
        return prefs.getString(key, defaultPath);
    }

    public final boolean isDownloadOnlyWhenCharging() {
        return prefs.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
    }

    public final String getSaveDownloadsPath() {
        String key = context.getString(R.string.pref_key_save_downloads_in);
        String defaultPath = "file://" + ServiceLocator.getFileSystem(context).getDefaultDownloadPath();
        return prefs.getString(key, defaultPath);
    }

    public final int getMaxActiveDownloads() {
        // At most 3 downloads run at once when no limit is stored.
        return prefs.getInt(context.getString(R.string.pref_key_max_active_downloads), 3);
    }

    public final int getTimeout() {
        return prefs.getInt(context.getString(R.string.pref_key_timeout), 20000);
    }

    public final boolean isUnmeteredOnly() {
        return prefs.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    public final String getUserAgent() {
        String key = context.getString(R.string.pref_key_user_agent);
        ConnectivityHelper systemFacade = ServiceLocator.getSystemFacade(context);
        // Fails with NullPointerException here if the locator returned null, before the facade's
        // context is used.
        systemFacade.getClass();
        String defaultUserAgent;
        // Defaults are tried in order: the WebView user agent, then the http.agent system property
        // if that call is unsupported, then the first entry of DeviceDefaults.userAgents if both
        // gave null. A stored value wins over all three.
        try {
            defaultUserAgent = WebSettings.getDefaultUserAgent(systemFacade.context);
        } catch (UnsupportedOperationException e) {
            defaultUserAgent = System.getProperty("http.agent");
        }
        String fallback = defaultUserAgent == null ? DeviceDefaults.userAgents[0].userAgent : defaultUserAgent;
        return prefs.getString(key, fallback);
    }
}
