/*
 * Room insertion adapter that writes all three BrowserBookmark fields with INSERT OR REPLACE, so a
 * clash on the table's key replaces the stored row. bind fills placeholders 1 to 3 in the order of
 * the column list in createQuery.
 */
package app.bookmark;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

public final class BrowserBookmarkInsertAdapter extends EntityInsertionAdapter<BrowserBookmark> {

    public BrowserBookmarkInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return ("INSERT OR REPLACE INTO `BrowserBookmark`"
                + " (`url`,`name`,`dateAdded`)" + " VALUES" + " (?,?,?)");
    }

    @Override
    public final void bind(@NonNull o6.f_2 stmt, BrowserBookmark value) {
        final String url = value.url;

        // url and name may be null and then take the index-only branch, while dateAdded is a
        // primitive and is always bound directly at position 3.
        if (url == null) {
            stmt.S(1);
        } else {
            stmt.n(1, url);
        }

        final String name = value.name;

        if (name == null) {
            stmt.S(2);
        } else {
            stmt.n(2, name);
        }
        stmt.N(3, value.dateAdded);
    }
}
