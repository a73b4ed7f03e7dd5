package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * The download manager's access to the folders it writes into and plays from: the file-name rules
 * and the storage that holds the files.
 */
public final class DownloadPlaybackHandler {

    public final PlaybackStrategy nameRules;
    public final FileSystemFacade storage;

    public DownloadPlaybackHandler(@NonNull PlaybackStrategy nameRules, @NonNull FileSystemFacade storage) {
        this.nameRules = nameRules;
        this.storage = storage;
    }

    public String makeValidFileName(@NonNull String name) {
        return nameRules.makeValidFileName(name);
    }

    /**
     * The uri of the named file in the folder, or null when it is not there.
     */
    public Uri resolveUri(@NonNull Uri dir, @NonNull String fileName) {
        return storage.findOrCreateChild(fileName, dir, false);
    }

    /**
     * Makes the named file in the folder when it is missing; null when it cannot be made.
     */
    public Uri createFile(@NonNull Uri dir, @NonNull String fileName) {
        return storage.findOrCreateChild(fileName, dir, true);
    }

    public long getFreeSpace(@NonNull Uri dir) throws IOException {
        return storage.getFreeSpace(dir);
    }
}
