package androidx.datastore.preferences.protobuf;

import settings.AppSettings;

/**
 * {@link e_2#c(AppSettings)} under the name the in-player episode lists call it: whether the
 * server's extractor key is empty. Callers check it for null first.
 */
public final class SettingsChecks {

    private SettingsChecks() {
    }

    public static boolean isResolverKeyEmpty(AppSettings settings) {
        return e_2.c(settings);
    }
}
