package app.storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/** One downloaded file, opened by its Uri: a plain file or a document of a chosen folder. */
public final class DocumentHandle {
    public final Context context;
    public final Uri uri;

    public DocumentHandle(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Removes the file; FileNotFoundException when there is none to remove. */
    public void delete(@NonNull Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.exists() || !file.delete()) {
                throw new FileNotFoundException(uri.toString());
            }
        } else if (!DocumentsContract.deleteDocument(context.getContentResolver(), uri)) {
            throw new FileNotFoundException(uri.toString());
        }
    }
}
