package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a dialog: a click dismisses the dialog. The callers pass kind 0 or 1 for
 * their different dialogs; every kind closes the same way.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
