/*
 * Reads and changes documents through the Storage Access Framework, starting from tree or document
 * URIs. Metadata lookups go through the process-wide cache in DocumentCacheHolder, keyed by URI
 * string. A missing entry is created, stored, and then asked for its name, type, modification time
 * and length together. Child lookups use a composite key so they never collide with the parent's
 * own entry. Free space comes from fstatvfs on an opened descriptor of the tree root. Deletion and
 * permission grants go straight to the content resolver.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;

import androidx.annotation.NonNull;

import app.document.DocumentCacheEntry;
import app.document.SingleDocumentEntry;
import app.document.TreeDocumentEntry;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Storage Access Framework implementation of {@link FileSystemFacade}.
 */
public final class DocumentFileSystem implements FileSystemFacade {

    public final Context context;

    public DocumentFileSystem(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public final long getFreeSpace(@NonNull Uri documentTreeUri) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        // getClass on the returned holder throws NullPointerException if getInstance gave null,
        // before any provider call is made.
        DocumentCacheHolder.getInstance(context).getClass();
        // Addressing the tree by its own document id makes the descriptor below refer to the tree
        // root, not a child.
        Uri documentTreeChildrenUri = DocumentsContract.buildDocumentUriUsingTree(
                documentTreeUri, DocumentsContract.getTreeDocumentId(documentTreeUri)
        );
        try (ParcelFileDescriptor documentTree =
                     contentResolver.openFileDescriptor(documentTreeChildrenUri, "r")
        ) {
            // A provider can hand back a null descriptor; that case is reported as -1 instead of a
            // byte count.
            if (documentTree == null) {
                return -1;
            }
            FileDescriptor fileDescriptor = documentTree.getFileDescriptor();
            try {
                StructStatVfs stats = Os.fstatvfs(fileDescriptor);
                // Bytes free to unprivileged callers are available blocks times block size, e.g.
                // 1000 blocks of 4096 bytes give 4,096,000. Both fields are long, so the product
                // does not overflow int.
                return stats.f_bavail * stats.f_bsize;
            } catch (Exception e) {
                // Any failure from fstatvfs, including ErrnoException, reaches callers as
                // IOException, and try-with-resources still closes the descriptor.
                throw new IOException(e);
            }
        }
    }

    @Override
    public final DocumentHandle openDocument(@NonNull Uri treeUri) {
        // A new handle is built on each call; nothing here is cached.
        return new DocumentHandle(context, treeUri);
    }

    @Override
    public final String getFilePath(@NonNull Uri treeUri) {
        DocumentCacheHolder documentCacheHolder = DocumentCacheHolder.getInstance(context);
        documentCacheHolder.getClass();
        String treeUriString = treeUri.toString();
        // The key is the bare URI string, which getDocumentName and getLastModified share.
        // Whichever of them runs first decides whether a TreeDocumentEntry or a
        // SingleDocumentEntry is stored and then reused for that URI.
        DocumentCacheEntry documentCache = DocumentCacheHolder.cache.get(treeUriString);

        if (documentCache == null) {
            String documentTreeId = DocumentsContract.getTreeDocumentId(treeUri);
            // A URI that already names a document inside the tree keeps that document's id; a bare
            // tree URI falls back to the tree root id.
            String documentId = DocumentsContract.isDocumentUri(documentCacheHolder.context, treeUri)
                    ? DocumentsContract.getDocumentId(treeUri) : documentTreeId;

            Uri documentTreeChildrenUri = DocumentsContract.buildDocumentUriUsingTree(
                    treeUri, documentId
            );
            documentCache = new TreeDocumentEntry(documentCacheHolder.context, documentTreeChildrenUri);
            DocumentCacheHolder.cache.put(treeUriString, documentCache);
        }

        String filePath = null;
        // All four attributes are read in turn on the entry, but only the name is returned.
        filePath = documentCache.getName();
        documentCache.getType();
        documentCache.lastModified();
        documentCache.length();

        // A null display name falls back to Uri.getPath(), so the result may be a URI path rather
        // than a name.
        if (filePath == null) filePath = treeUri.getPath();
        return filePath;
    }

    @Override
    public final Uri findOrCreateChild(@NonNull String relativePath, @NonNull Uri treeUri, boolean createIfMissing) {
        DocumentCacheHolder documentCacheHolder = DocumentCacheHolder.getInstance(context);
        documentCacheHolder.getClass();
        String treeUriString = treeUri.toString();
        // Children are cached under the parent URI string, the platform separator and the child
        // name, e.g. parent + "/" + "clip.mp4", which keeps them apart from the parent's entry.
        String key = treeUriString + File.separator + relativePath;
        DocumentCacheEntry documentCache = DocumentCacheHolder.cache.get(key);
        if (documentCache == null) {
            String documentTreeId = DocumentsContract.getTreeDocumentId(treeUri);
            String documentId = DocumentsContract.isDocumentUri(documentCacheHolder.context, treeUri)
                    ? DocumentsContract.getDocumentId(treeUri) : documentTreeId;
            Uri documentTreeChildrenUri = DocumentsContract.buildDocumentUriUsingTree(
                    treeUri, documentId
            );
            // The parent is wrapped as a TreeDocumentEntry so its direct children can be listed.
            documentCache = new TreeDocumentEntry(documentCacheHolder.context, documentTreeChildrenUri);

            try {
                DocumentCacheEntry childFile = null;
                // Matching is an exact display-name comparison against direct children, so
                // relativePath works as a single name; if names repeat, the first listed match
                // wins.
                for (DocumentCacheEntry child : ((TreeDocumentEntry) documentCache).listFiles()) {
                    if (relativePath.equals(child.getName())) {
                        childFile = child;
                        break;
                    }
                }

                // Create the child as a plain file when it is missing and creation was requested
                if (childFile == null && createIfMissing) {
                    Context treeContext = ((TreeDocumentEntry) documentCache).context;
                    Uri treeDocumentUri = ((TreeDocumentEntry) documentCache).uri;
                    Uri file = null;
                    try {
                        // The document gets the generic binary MIME type and relativePath as its
                        // display name. Any exception leaves file null, and the method then
                        // returns null instead of throwing.
                        file = DocumentsContract.createDocument(
                                treeContext.getContentResolver(),
                                treeDocumentUri,
                                "application/octet-stream",
                                relativePath
                        );
                    } catch (Exception ignored) {}
                    if (file != null)
                        childFile = new TreeDocumentEntry(treeContext, file);
                }

                // A child that was not found, and one whose exists() check fails, both lead to a
                // null result.
                if (childFile == null || !childFile.exists()) {
                    childFile = null;
                }
                documentCache = childFile;
            } catch (UnsupportedOperationException unsupportedOperationException) {
                documentCache = null;
            }
            // Only successful lookups are cached, so a miss repeats the full listing on the next
            // call.
            if (documentCache != null) {
                DocumentCacheHolder.cache.put(key, documentCache);
            }
        }
        return documentCache == null ? null : documentCache.getUri();
    }

    @Override
    public final String getDocumentName(@NonNull Uri treeUri) {
        DocumentCacheHolder documentCacheHolder = DocumentCacheHolder.getInstance(context);
        documentCacheHolder.getClass();
        String treeUriString = treeUri.toString();
        DocumentCacheEntry documentCache = DocumentCacheHolder.cache.get(treeUriString);
        if (documentCache == null) {
            // On a miss, a single-document entry is built from the holder's context and the URI,
            // both set through its fields.
            documentCache = new SingleDocumentEntry();
            ((SingleDocumentEntry) documentCache).context = documentCacheHolder.context;
            ((SingleDocumentEntry) documentCache).uri = treeUri;
            DocumentCacheHolder.cache.put(treeUriString, documentCache);
        }
        String name = documentCache.getName();
        documentCache.getType();
        documentCache.lastModified();
        documentCache.length();
        return name;
    }

    @Override
    public final long getLastModified(@NonNull Uri treeUri) {
        DocumentCacheHolder documentCacheHolder = DocumentCacheHolder.getInstance(context);
        documentCacheHolder.getClass();
        String treeUriString = treeUri.toString();
        DocumentCacheEntry documentCache = DocumentCacheHolder.cache.get(treeUriString);
        if (documentCache == null) {
            documentCache = new SingleDocumentEntry();
            ((SingleDocumentEntry) documentCache).context = documentCacheHolder.context;
            ((SingleDocumentEntry) documentCache).uri = treeUri;
            DocumentCacheHolder.cache.put(treeUriString, documentCache);
        }
        documentCache.getName();
        documentCache.getType();
        // As in getDocumentName, all four attributes are read, and only the modification time is
        // returned.
        long lastModifiedTime = documentCache.lastModified();
        documentCache.length();
        return lastModifiedTime;
    }

    @Override
    public final boolean deleteDocument(@NonNull Uri treeUri) throws FileNotFoundException {
        DocumentCacheHolder documentCacheHolder = DocumentCacheHolder.getInstance(context);
        // Uses the holder's context rather than this object's. The result is the provider's
        // success flag, and FileNotFoundException is passed on to the caller.
        return DocumentsContract.deleteDocument(
                documentCacheHolder.context.getContentResolver(), treeUri
        );
    }

    @Override
    public final void takePersistablePermission(@NonNull Uri treeUri) {
        // Persists both read and write grants so access outlives the process. The resolver throws
        // SecurityException if the URI's grant did not offer persistable permission.
        context.getContentResolver().takePersistableUriPermission(
                treeUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION
        );
    }
}
