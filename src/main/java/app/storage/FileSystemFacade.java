package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The folder a download is written into, whatever kind of storage holds it: a folder picked
 * through the Storage Access Framework ({@link DocumentFileSystem}) or a plain file path
 * ({@link PlaybackSource}).
 */
public interface FileSystemFacade {

    long getFreeSpace(@NonNull Uri dir) throws IOException;

    DocumentHandle openDocument(@NonNull Uri uri);

    String getFilePath(@NonNull Uri uri);

    Uri findOrCreateChild(@NonNull String name, @NonNull Uri dir, boolean createIfMissing);

    String getDocumentName(@NonNull Uri uri);

    long getLastModified(@NonNull Uri uri);

    boolean deleteDocument(@NonNull Uri uri) throws FileNotFoundException;

    void takePersistablePermission(@NonNull Uri dir);
}
