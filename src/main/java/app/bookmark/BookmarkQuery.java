/*
 * Reads at most the first row of a Room query into one BrowserBookmark. If the cursor has no rows
 * it throws EmptyResultSetException, so call() never returns null. Rows after the first are
 * ignored. The cursor is closed in finally, while the query is released only on finalization.
 */
package app.bookmark;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.concurrent.Callable;

public final class BookmarkQuery implements Callable {

    public final BookmarkDatabase dao;

    public final RoomSQLiteQuery query;

    public BookmarkQuery(BookmarkDatabase dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        Cursor cursor = m6.b_2.b(dao.db, query, false);

        BrowserBookmark bookmark;

        try {
            int url = m6.a_2.b(cursor, "url");
            int name = m6.a_2.b(cursor, "name");
            int dateAdded = m6.a_2.b(cursor, "dateAdded");

            // moveToFirst returns false on an empty cursor, which leaves bookmark null and reaches
            // the throw below; a row whose url and name are both null still yields a non-null
            // bookmark.
            if (cursor.moveToFirst()) {
                String res1;
                String res2;

                if (cursor.isNull(url)) {
                    res1 = null;
                } else {
                    res1 = cursor.getString(url);
                }

                if (cursor.isNull(name)) {
                    res2 = null;
                } else {
                    res2 = cursor.getString(name);
                }

                long addedDate = cursor.getLong(dateAdded);

                bookmark = new BrowserBookmark(res1, res2, addedDate);

            } else {
                bookmark = null;
            }

            if (bookmark == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.e());
            }
            return bookmark;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }

}
