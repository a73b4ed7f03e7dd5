package com.torvalix.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A bookmark as the bookmarks list shows it: the stored row itself, under the list's item type.
 * The list sorts them by name.
 */
public class BrowserBookmarkItem extends BrowserBookmark implements Comparable<BrowserBookmarkItem> {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark.url, bookmark.name, bookmark.dateAdded);
    }

    @Override
    public int compareTo(BrowserBookmarkItem other) {
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmarkItem && url.equals(((BrowserBookmarkItem) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
