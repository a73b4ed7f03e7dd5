/*
 * Turns an Rx emission into a delete result for the bookmark editor dialog. It builds an Intent
 * with action "result_action_delete_bookmark" that carries the bookmark given at construction,
 * then returns it through the dialog with OK status.
 */
package app.browser;

import android.content.Intent;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialogs.ActionResult;
import io.reactivex.functions.Consumer;

public final class BookmarkDeleteAction implements Consumer {
    public final BookmarkEditor dialog;
    public final BrowserBookmark bookmark;

    public BookmarkDeleteAction(BookmarkEditor dialog, BrowserBookmark bookmark) {
        this.dialog = dialog;
        this.bookmark = bookmark;
    }

    @Override
    public final void accept(Object item) {
        // The emitted item must be an Integer or this cast throws; its value does not change the
        // result.
        Integer integer = (Integer) item;
        BookmarkEditor self = dialog;
        // getClass() throws NullPointerException here if dialog is null, before any Intent is
        // built.
        self.getClass();
        Intent result = new Intent("result_action_delete_bookmark");
        result.putExtra("bookmark", bookmark);
        self.returnResult(result, ActionResult.ApplyStatusCode.OK);
    }
}
