/*
 * Hands out process-wide singletons for the download handler and the connectivity helper, created
 * lazily under the class lock. Once an instance exists, the context passed on later calls has no
 * effect. getFileSystem is different: it builds a fresh PlaybackSource from the application
 * context on every call.
 */
package app.storage;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ServiceLocator {

    public static DownloadPlaybackHandler documentStorage;
    public static ConnectivityHelper connectivityHelper;

    public static synchronized DownloadPlaybackHandler getDocumentStorage(@NonNull Context context) {
        if (documentStorage == null) {
            documentStorage = new DownloadPlaybackHandler(
                    new PlaybackStrategy(),
                    new PlaybackSource(context)
            );
        }
        return documentStorage;
    }

    public static synchronized ConnectivityHelper getConnectivityHelper(@NonNull Context context) {
        if (connectivityHelper == null) {
            // The helper keeps the first caller's context, so if an activity is passed here, the
            // singleton keeps holding it.
            connectivityHelper = new ConnectivityHelper(context);
        }
        return connectivityHelper;
    }

    /**
     * The connectivity helper under the name the download preferences read it.
     */
    public static ConnectivityHelper getSystemFacade(@NonNull Context context) {
        return getConnectivityHelper(context);
    }

    /**
     * The plain-path file system that new downloads are saved into by default.
     */
    public static PlaybackSource getFileSystem(@NonNull Context context) {
        // Uses the application context, unlike the singletons above, which keep whatever context
        // they were first given.
        return new PlaybackSource(context.getApplicationContext());
    }
}
