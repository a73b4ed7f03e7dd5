/*
 * Turns every row of a Room query into a list of UserAgentRecord when call() runs. The user agent
 * text goes in through the constructor, and id and readOnly are set afterwards. The cursor is
 * closed in finally, while the query is released only when this object is finalized.
 */
package app.bookmark;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import records.UserAgentRecord;

public final class UserAgentListQuery implements Callable {

    public final UserAgentDatabase database;

    public final RoomSQLiteQuery query;

    public UserAgentListQuery(UserAgentDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        Cursor cursor = m6.b_2.b(database.db, query, false);

        try {
            int id = m6.a_2.b(cursor, "id");
            int userAgentColumn = m6.a_2.b(cursor, "userAgent");
            int readOnlyColumn = m6.a_2.b(cursor, "readOnly");

            List<UserAgentRecord> result = new ArrayList<>(cursor.getCount());

            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // an empty cursor leaves the list empty.
            while (cursor.moveToNext()) {
                String userAgent;

                if (cursor.isNull(userAgentColumn)) {
                    userAgent = null;
                } else {
                    userAgent = cursor.getString(userAgentColumn);
                }

                UserAgentRecord record = new UserAgentRecord(userAgent);
                record.id = cursor.getLong(id);
                // SQLite has no boolean type, so readOnly is stored as an integer: 0 gives false,
                // and any other value, such as 1 or -1, gives true.
                record.readOnly = (cursor.getInt(readOnlyColumn) != 0);
                result.add(record);
            }

            return result;

        } finally {

            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
