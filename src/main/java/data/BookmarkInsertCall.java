package data;

import app.browser.BookmarkViewModel;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * The second step of saving a bookmark whose url changed: once the old row is deleted, the edited
 * bookmark is inserted under its new url.
 */
public final class BookmarkInsertCall implements Function<Object, SingleSource<Long>> {
    public final BookmarkViewModel viewModel;
    public final BrowserBookmark bookmark;

    public BookmarkInsertCall(BookmarkViewModel viewModel, BrowserBookmark bookmark) {
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public SingleSource<Long> apply(Object deleted) {
        return viewModel.repository.database.bookmarkDao().insertBookmark(bookmark);
    }
}
