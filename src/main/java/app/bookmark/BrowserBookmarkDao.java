package app.bookmark;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

/**
 * Bookmarks are looked up and deleted by their url value.
 */
public interface BrowserBookmarkDao {

    aq.d_2 getBookmarks();

    dq.d_2 insertBookmark(BrowserBookmark browserBookmark);

    dq.d_2 insertBookmarks(List browserBookmarks);

    dq.a_2 getBookmark(String url);

    dq.d_2 updateBookmark(BrowserBookmark browserBookmark);
}
