/*
 * Serves as the bookmark editor dialog's key listener, so a back press goes to the editor's
 * returnResult instead of the dialog's default back handling.
 */
package app.browser;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import app.dialogs.ActionResult;

/**
 * Consumes the back key and returns a BACK result when it is pressed down.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BookmarkEditor dialog;

    public DialogKeyListener(BookmarkEditor dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int kode, KeyEvent event) {
        BookmarkEditor self = this.dialog;
        self.getClass();
        // 4 is KeyEvent.KEYCODE_BACK; other keys return false and keep their normal handling.
        if (kode != 4) {
            return false;
        }
        // 0 is KeyEvent.ACTION_DOWN. The matching up event is consumed too but sends nothing, so
        // one press yields one BACK result.
        if (event.getAction() == 0) {
            Intent result = new Intent();
            self.returnResult(result, ActionResult.ApplyStatusCode.BACK);
        }
        return true;
    }
}
