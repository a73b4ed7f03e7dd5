package data;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.browser.BookmarkViewModel;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * The second step of saving a bookmark whose URL was changed in the bookmark editor: once the old
 * bookmark's delete has answered, inserts the edited one (the URL is the table's key, so the row
 * is replaced rather than updated).
 */
public final class BookmarkInsertCall implements Function<Integer, SingleSource<Long>> {
    public final BookmarkViewModel viewModel;
    public final BrowserBookmark bookmark;

    public BookmarkInsertCall(BookmarkViewModel viewModel, BrowserBookmark bookmark) {
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public SingleSource<Long> apply(Integer deleted) {
        return viewModel.repository.database.bookmarkDao().insertBookmark(bookmark);
    }
}
