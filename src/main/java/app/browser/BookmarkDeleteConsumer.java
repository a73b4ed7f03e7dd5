/*
 * Reacts to an Rx emission by showing a short snackbar on the bookmarks fragment's coordinator
 * layout, saying how many bookmarks were deleted.
 */
package app.browser;

import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class BookmarkDeleteConsumer implements Consumer {
    public final BookmarksFragment fragment;
    public final List bookmarks;

    public BookmarkDeleteConsumer(BookmarksFragment fragment, List bookmarks) {
        this.fragment = fragment;
        this.bookmarks = bookmarks;
    }

    @Override
    public final void accept(Object item) {
        Integer integer = (Integer) item;
        BookmarksFragment self = fragment;
        // The count comes from bookmarks.size(), not from the emitted Integer; a list of 3 picks
        // the plural form for 3.
        String result = self.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, bookmarks.size());
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(self.binding.coordinatorLayout, result, -1).show();
    }
}
