package com.applovin.impl;

import android.content.Intent;

import app.browser.BookmarkEditor;
import app.dialogs.ActionResult;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import io.reactivex.functions.Consumer;

/**
 * An app lambda that R8 placed in this package: the error consumer of the bookmark editor's
 * delete, which closes the editor with the delete-failed result for the bookmark.
 */
public final class k20 implements Consumer<Throwable> {
    public final BookmarkEditor editor;
    public final BrowserBookmark bookmark;

    public k20(BookmarkEditor editor, BrowserBookmark bookmark) {
        this.editor = editor;
        this.bookmark = bookmark;
    }

    @Override
    public void accept(Throwable error) {
        Intent result = new Intent("result_action_delete_bookmark_failed");
        result.putExtra("bookmark", bookmark);
        editor.returnResult(result, ActionResult.ApplyStatusCode.OK);
    }
}
