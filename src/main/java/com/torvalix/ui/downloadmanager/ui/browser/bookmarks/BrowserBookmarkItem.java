package com.torvalix.ui.downloadmanager.ui.browser.bookmarks;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A bookmark as the bookmarks list shows it: the stored row itself, under the list's item type.
 */
public class BrowserBookmarkItem extends BrowserBookmark {
}
