package app.storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * One file of a download's folder, opened to be removed: a plain path is deleted from disk, a
 * document through its provider.
 */
public final class DocumentHandle {

    public final Context context;
    public final Uri uri;

    public DocumentHandle(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public boolean delete(@NonNull Uri file) throws FileNotFoundException {
        if ("file".equals(file.getScheme())) {
            return new File(file.getPath()).delete();
        }
        return DocumentsContract.deleteDocument(context.getContentResolver(), file);
    }
}
