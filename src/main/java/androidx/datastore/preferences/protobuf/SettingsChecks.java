package androidx.datastore.preferences.protobuf;

import settings.AppSettings;

/**
 * The app's settings check (R8 placed it in this package) under the name the in-player lists
 * call: whether the server's extractor key is empty, as {@link e_2#c}.
 */
public final class SettingsChecks {

    private SettingsChecks() {
    }

    public static boolean isResolverKeyEmpty(AppSettings settings) {
        return e_2.c(settings);
    }
}
