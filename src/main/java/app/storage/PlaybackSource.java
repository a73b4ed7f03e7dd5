package app.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * The download folder as a plain path on the device ("file://" uris): downloads are written into
 * it and played from it without a document provider.
 */
public final class PlaybackSource implements FileSystemFacade {

    public final Context context;

    public PlaybackSource(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The app's own download folder on external storage, or in its files when there is none.
     */
    public String getDefaultDownloadPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
    }

    private static File file(Uri uri) {
        return new File(uri.getPath());
    }

    @Override
    public long getFreeSpace(@NonNull Uri dir) throws IOException {
        File folder = file(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Not a folder: " + dir);
        }
        return folder.getUsableSpace();
    }

    @Override
    public DocumentHandle openDocument(@NonNull Uri uri) {
        return new DocumentHandle(context, uri);
    }

    @Override
    public String getFilePath(@NonNull Uri uri) {
        return uri.getPath();
    }

    /**
     * Null when the file is missing and may not be made, or cannot be made.
     */
    @Override
    public Uri findOrCreateChild(@NonNull String name, @NonNull Uri dir, boolean createIfMissing) {
        File child = new File(file(dir), name);
        try {
            if (!child.exists() && (!createIfMissing || !child.createNewFile())) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(child);
    }

    @Override
    public String getDocumentName(@NonNull Uri uri) {
        return file(uri).getName();
    }

    @Override
    public long getLastModified(@NonNull Uri uri) {
        return file(uri).lastModified();
    }

    @Override
    public boolean deleteDocument(@NonNull Uri uri) {
        return file(uri).delete();
    }

    /**
     * A plain path needs no grant.
     */
    @Override
    public void takePersistablePermission(@NonNull Uri dir) {
    }
}
