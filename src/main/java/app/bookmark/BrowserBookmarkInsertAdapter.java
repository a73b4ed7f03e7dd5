package app.bookmark;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BrowserBookmarkInsertAdapter extends EntityInsertionAdapter<BrowserBookmark> {

    public BrowserBookmarkInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // If a uniqueness constraint is hit, OR REPLACE replaces the existing row instead of
        // failing the insert.
        return ("INSERT OR REPLACE INTO `BrowserBookmark`"
                + " (`url`,`name`,`dateAdded`)" + " VALUES" + " (?,?,?)");
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, BrowserBookmark value) {
        final String url = value.url;

        // Placeholders are 1-based and must follow the column order above. A null field binds SQL
        // NULL.
        if (url == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, url);
        }

        final String name = value.name;

        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, value.dateAdded);
    }
}
