/*
 * Room update adapter that rewrites a BrowserBookmark row matched by url. bind fills the three SET
 * placeholders and then the WHERE placeholder, so positions 1 to 4 must follow the order of
 * createQuery's text.
 */
package app.bookmark;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

public final class BrowserBookmarkUpdateAdapter extends EntityDeletionOrUpdateAdapter<BrowserBookmark> {

    public BrowserBookmarkUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement rather than replace rows.
        return ("UPDATE OR ABORT `BrowserBookmark` SET" + " `url` = ?," + "`name` = ?," + "`dateAdded` = ?"
                + " WHERE" + " `url` = ?");
    }

    @Override
    public final void bind(@NonNull o6.f_2 stmt, BrowserBookmark value) {
        final String url = value.url;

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

        // The WHERE value reads the same field as position 1, so an update finds the row by its
        // current url and can change only name and dateAdded; a null url matches no row.
        final String url2 = value.url;

        if (url2 == null) {
            stmt.S(4);
        } else {
            stmt.n(4, url2);
        }
    }
}
