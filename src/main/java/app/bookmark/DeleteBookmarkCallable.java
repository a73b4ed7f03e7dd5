/*
 * Deletes one bookmark through the database's deletion adapter inside a transaction and returns
 * the adapter's int result.
 */
package app.bookmark;

import androidx.annotation.Nullable;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.concurrent.Callable;

public final class DeleteBookmarkCallable implements Callable {

    public final BookmarkDatabase dao;

    public final BrowserBookmark bookmark;

    public DeleteBookmarkCallable(BookmarkDatabase dao, BrowserBookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        dao.db.beginTransaction();

        try {
            int result = dao.deletionAdapter.a(bookmark);
            // Marking success before endTransaction is what commits the change; if the adapter
            // throws, this line is skipped and endTransaction in finally rolls the deletion back.
            dao.db.setTransactionSuccessful();
            return result;
        } finally {

            dao.db.endTransaction();
        }
    }

}
