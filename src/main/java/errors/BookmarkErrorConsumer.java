package errors;

import android.content.Intent;

import app.browser.BookmarkEditor;
import app.dialogs.ActionResult;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import io.reactivex.functions.Consumer;

/**
 * The error of a bookmark's save: the editor closes with the apply-changes-failed result for the
 * bookmark, which the bookmarks screen shows.
 */
public final class BookmarkErrorConsumer implements Consumer<Throwable> {
    public final BookmarkEditor editor;
    public final BrowserBookmark bookmark;

    public BookmarkErrorConsumer(BookmarkEditor editor, BrowserBookmark bookmark) {
        this.editor = editor;
        this.bookmark = bookmark;
    }

    @Override
    public void accept(Throwable error) {
        Intent result = new Intent("result_action_apply_changes_failed");
        result.putExtra("bookmark", bookmark);
        editor.returnResult(result, ActionResult.ApplyStatusCode.OK);
    }
}
