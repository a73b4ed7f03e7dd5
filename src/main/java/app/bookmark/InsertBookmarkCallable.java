/*
 * Inserts one bookmark through the database's insertion adapter inside a transaction and returns
 * the Long from insertAndReturnId.
 */
package app.bookmark;

import androidx.annotation.Nullable;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.concurrent.Callable;

public final class InsertBookmarkCallable implements Callable {

    public final BookmarkDatabase dao;

    public final BrowserBookmark bookmark;

    public InsertBookmarkCallable(BookmarkDatabase dao, BrowserBookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        dao.db.beginTransaction();

        try {
            Long result = dao.insertionAdapter.insertAndReturnId(bookmark);
            // Without this call, endTransaction in finally would roll the insert back; an
            // exception from the adapter skips this line, so a failed insert commits nothing.
            dao.db.setTransactionSuccessful();
            return result;
        } finally {

            dao.db.endTransaction();
        }
    }

}
