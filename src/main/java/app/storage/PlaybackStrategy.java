package app.storage;

import android.net.Uri;

import java.io.File;

/**
 * How a download's folder and file name make the file's Uri. Downloads are kept in plain folders
 * ("file" Uris); any other folder Uri names no file here.
 */
public final class PlaybackStrategy {
    public Uri resolve(Uri dirPath, String fileName) {
        if (dirPath == null || fileName == null || !"file".equals(dirPath.getScheme())) {
            return null;
        }
        File file = new File(dirPath.getPath(), fileName);
        return file.exists() ? Uri.fromFile(file) : null;
    }
}
