package androidx.mediarouter.app;

import android.content.Intent;
import android.view.View;
import app.browser.BookmarkEditor;
import app.dialogs.ActionResult;

/**
 * An app lambda group that R8 placed in this package. Kind 4, the only kind that the app builds,
 * is the cancel button of the bookmark editor (DialogShowListener): the editor closes with a
 * cancel result and nothing saved.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((BookmarkEditor) target).returnResult(new Intent(), ActionResult.ApplyStatusCode.CANCEL);
    }
}
