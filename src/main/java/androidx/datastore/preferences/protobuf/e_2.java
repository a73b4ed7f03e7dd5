package androidx.datastore.preferences.protobuf;

import settings.AppSettings;

/**
 * The app's outline (R8 placed it in this package): whether the server's extractor key is empty.
 * Callers check it for null first.
 */
public final class e_2 {

    private e_2() {
    }

    public static boolean c(AppSettings settings) {
        return settings.getSettings().getExtractorConfig().isEmpty();
    }
}
