package app.browser;

import android.content.Intent;
import android.view.View;
import app.dialogs.ActionResult;

/**
 * An app lambda group. Kind 4, the only kind that the app builds,
 * is the cancel button of the bookmark editor (DialogShowListener): the editor closes with a
 * cancel result and nothing saved.
 */
public final class BookmarkEditCancelListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BookmarkEditCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((BookmarkEditor) target).returnResult(new Intent(), ActionResult.ApplyStatusCode.CANCEL);
    }
}
