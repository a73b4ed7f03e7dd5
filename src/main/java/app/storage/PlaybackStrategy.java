package app.storage;

import androidx.annotation.NonNull;

/**
 * The rules a download's file name must keep: no path separators or characters that storage
 * providers refuse.
 */
public final class PlaybackStrategy {

    private static final String FORBIDDEN = "[\\\\/:*?\"<>|\\x00-\\x1f]";

    /**
     * The name with each forbidden character turned into an underscore; a valid name comes back
     * unchanged.
     */
    public String makeValidFileName(@NonNull String name) {
        return name.replaceAll(FORBIDDEN, "_");
    }
}
