package app.storage;

import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

/**
 * The download manager's files: where a download's file lies ({@link #strategy}) and the store
 * that opens it for removal ({@link #storage}). ServiceLocator builds one and shares it.
 */
public final class DownloadPlaybackHandler {
    public final PlaybackStrategy strategy;
    public final PlaybackSource storage;

    public DownloadPlaybackHandler(@NonNull PlaybackStrategy strategy,
                                   @NonNull PlaybackSource storage) {
        this.strategy = strategy;
        this.storage = storage;
    }

    /** The Uri of the file fileName in the folder dirPath, or null when it is not there. */
    public Uri resolveUri(Uri dirPath, String fileName) {
        return strategy.resolve(dirPath, fileName);
    }

    /** The public Downloads folder, where downloads go until another folder is chosen. */
    public String getDefaultDownloadPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
    }
}
