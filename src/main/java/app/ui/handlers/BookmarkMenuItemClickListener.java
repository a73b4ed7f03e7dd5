package app.ui.handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.browser.BookmarksAdapter;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

/**
 * An app lambda: the item click of a bookmark row's menu
 * (MultiClickListener kind 3), which edits or deletes the bookmark through the bookmarks screen.
 */
public final class BookmarkMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final BookmarksAdapter adapter;
    public final BrowserBookmarkItem item;

    public BookmarkMenuItemClickListener(BookmarksAdapter adapter, BrowserBookmarkItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.edit_menu) {
            adapter.listener.editBookmark(item);
        } else if (menuItem.getItemId() == R.id.delete_menu) {
            adapter.listener.deleteBookmark(item);
        }
        return true;
    }
}
