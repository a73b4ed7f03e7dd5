/*
 * Room deletion adapter that removes a BrowserBookmark row by url; Room runs createQuery's
 * statement for each entity after bind fills its one placeholder.
 */
package app.bookmark;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

public final class BrowserBookmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter<BrowserBookmark> {

    public BrowserBookmarkDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM `BrowserBookmark` WHERE `url` = ?";
    }

    @Override
    public final void bind(@NonNull o6.f_2 stmt, BrowserBookmark value) {
        final String url = value.url;

        // A null url takes the index-only branch, and since url = NULL is never true in SQL, such
        // a bookmark deletes no row.
        if (url == null) {
            stmt.S(1);
        } else {
            stmt.n(1, url);
        }
    }
}
