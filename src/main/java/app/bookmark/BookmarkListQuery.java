/*
 * Maps every row of a Room query on BrowserBookmark into a list of bookmarks when call() runs.
 * Columns are found by name, so their order in the query does not matter. The cursor is closed in
 * finally even if a read throws, but the query object is released only when this callable is
 * finalized.
 */
package app.bookmark;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookmarkListQuery implements Callable {

    public final BookmarkDatabase dao;

    public final RoomSQLiteQuery query;

    public BookmarkListQuery(BookmarkDatabase dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = m6.b_2.b(dao.db, query, false);

        try {
            // The column indexes are looked up once, before the loop, and then reused for every
            // row.
            int urlColumn = m6.a_2.b(cursor, "url");
            int nameColumn = m6.a_2.b(cursor, "name");
            int dateAddedColumn = m6.a_2.b(cursor, "dateAdded");

            // The list is sized by the row count, so it never grows while filling; an empty cursor
            // yields an empty list rather than null.
            List<BrowserBookmark> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String url;
                String name;

                if (cursor.isNull(urlColumn)) {
                    url = null;
                } else {
                    url = cursor.getString(urlColumn);
                }

                if (cursor.isNull(nameColumn)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumn);
                }

                long dateAdded = cursor.getLong(dateAddedColumn);

                result.add(new BrowserBookmark(url, name, dateAdded));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // This runs only when the garbage collector finalizes the object, so the query stays held
        // until then.
        query.release();
    }

}
