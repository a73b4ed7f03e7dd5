/*
 * Static helpers over Android system services: a network check that combines connectivity state
 * with metered and roaming preferences, battery level readings, clipboard access, a theme-to-style
 * mapping and a file-scheme test for URIs. No method keeps state; each reads the system or the
 * preferences afresh on every call.
 */
package app.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.i00;
import com.torvalix.R;

import app.prefs.AppPreferences;
import app.storage.ConnectivityHelper;
import core.RepositoryProvider;

import java.util.regex.Pattern;

/**
 * Collection of utility methods for general system calls.
 */
public final class SystemUtils {

    /**
     * A pattern for addresses that start with a scheme.
     */
    public static final Pattern webUrlPattern = Pattern.compile(
            "(?i)" +
                    // Scheme (HTTP, HTTPS, FILE, CHROME)
                    "((?:http|https|file|chrome)://|" +
                    // Schemes without slashes (inline:, data:, about:, javascript:)
                    "(?:inline|data|about|javascript):)" +
                    // Remainder
                    "(.*)");

    /** {@link #webUrlPattern} under the name DiscoverFragment reads. */
    public static final Pattern pattern = webUrlPattern;

    /**
     * Returns {@code true} if a network is connected and the metered and roaming
     * preferences allow using it, {@code false} otherwise.
     */
    public static boolean canUseNetwork(@NonNull AppPreferences appPreferences, @NonNull ConnectivityHelper connectivityHelper) {
        // With no active network, or one that is not connected, the method returns false before
        // any preference is read.
        NetworkInfo networkInfo = connectivityHelper.getActiveNetworkInfo2();
        if (networkInfo != null && networkInfo.isConnected()) {
            boolean deviceAllowsRoaming = appPreferences.isRoamingEnabled();
            boolean deviceAllowsOnlyUnmetered = appPreferences.isUnmeteredOnly();

            int currentApi = Build.VERSION.SDK_INT;

            NetworkCapabilities nc = connectivityHelper.getActiveNetworkCapabilities();

            // The network counts as unmetered if its capabilities say so or the connectivity
            // service reports it as not metered; either is enough.
            boolean isUnmetered = nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    || !((ConnectivityManager) connectivityHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE)).isActiveNetworkMetered();

            // A metered network is rejected only when the unmetered-only preference is set.
            boolean isMeteredNetworkDisabled = deviceAllowsOnlyUnmetered && !isUnmetered;

            boolean isNetworkAcceptable = !isMeteredNetworkDisabled;

            boolean isRoamingDisabled;
            // From API 28, with the roaming preference set, the network is rejected unless its
            // capabilities show not-roaming; missing capabilities count as roaming.
            if (currentApi >= 28) {
                isRoamingDisabled = deviceAllowsRoaming
                        && (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
            } else {
                // Before API 28 the network info is fetched again, and if it is now null the
                // network is rejected whatever the preferences say.
                NetworkInfo ni = connectivityHelper.getActiveNetworkInfo2();
                isRoamingDisabled = ni == null || deviceAllowsRoaming && ni.isRoaming();
            }

            // Both checks must pass; for example, an unmetered network that fails the roaming test
            // still returns false.
            isNetworkAcceptable &= !isRoamingDisabled;

            return isNetworkAcceptable;
        }
        return false;
    }

    /**
     * Get the current battery level in percent from {@code 0} to {@code 100},
     * or {@code 50} if it cannot be read.
     *
     * @param context Context that is used to access {@link Intent#ACTION_BATTERY_CHANGED}.
     */
    public static float getBatteryPercent(@NonNull Context context) {
        Intent batteryIntent = i00.g(Intent.ACTION_BATTERY_CHANGED, context, null);

        // A value of -1 marks a missing extra and sends the method to the fallback of 50.
        int rawLevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        if (rawLevel != -1 && scale != -1) {
            // The level over the scale as a percentage; for example, 45 of 100 gives 45.0 and 150
            // of 200 gives 75.0.
            return ((float) rawLevel / (float) scale) * 100.0f;
        }
        return 50;
    }

    @Nullable
    public static ClipData getPrimaryClip(@NonNull Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null is returned when there is no primary clip or it holds no items, so callers can read
        // item 0 of any non-null result.
        if (!clipboard.hasPrimaryClip()) {
            return null;
        }

        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }

        return clip;
    }

    /**
     * Returns the system value for the device's low battery warning level.
     */
    public static int getLowBatteryLevel() {
        // The identifier is looked up by name in the android package, then read as an integer from
        // the system resources.
        return Resources.getSystem().getInteger(Resources.getSystem().getIdentifier("config_lowBatteryWarningLevel", "integer", "android"));
    }

    /**
     * Maps the saved theme preference to the matching translucent style.
     */
    public static int getThemeStyle(@NonNull Context context) {
        AppPreferences appPreferences = RepositoryProvider.getPreferences(context);

        Context appContext = appPreferences.context;
        String themeKey = appContext.getString(R.string.pref_key_theme);
        String defaultsName = AppPreferences.Defaults.NAME;
        int defaultTheme = Integer.parseInt(appContext.getString(R.string.pref_theme_light_value));
        // When the key is unset, the stored int defaults to the light value, parsed from its
        // string resource.
        int themeValue = appPreferences.prefs.getInt(themeKey, defaultTheme);

        // Each candidate value is parsed again from this context's resources and compared in the
        // order light, dark, black.
        if (themeValue == Integer.parseInt(context.getString(R.string.pref_theme_light_value))) {
            return R.style.AppTheme_Translucent;
        } else if (themeValue == Integer.parseInt(context.getString(R.string.pref_theme_dark_value))) {
            return R.style.AppTheme_Translucent_Dark;
        } else if (themeValue == Integer.parseInt(context.getString(R.string.pref_theme_black_value))) {
            return R.style.AppTheme_Translucent_Black;
        } else {
            // Unknown stored values fall back to the light translucent style.
            return R.style.AppTheme_Translucent;
        }
    }

    public static boolean isFileUri(@NonNull Uri uri) {
        String scheme = uri.getScheme();
        // A URI with no scheme raises an error rather than returning false.
        if (scheme == null) {
            throw new IllegalArgumentException("Scheme of " + uri.getPath() + " is null");
        }

        // An exact, case-sensitive comparison with the file scheme; content and other schemes
        // return false.
        return scheme.equals(ContentResolver.SCHEME_FILE);
    }
}
