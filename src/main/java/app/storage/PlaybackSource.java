package app.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

/** The store of the downloaded files: it opens a file's Uri as a DocumentHandle. */
public final class PlaybackSource {
    public final Context context;

    public PlaybackSource(@NonNull Context context) {
        this.context = context;
    }

    public DocumentHandle openDocument(@NonNull Uri uri) {
        return new DocumentHandle(context, uri);
    }
}
