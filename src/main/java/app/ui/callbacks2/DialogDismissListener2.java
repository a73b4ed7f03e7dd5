/*
 * Dismisses the held dialog when the bound view is clicked, using dismiss rather than hide, so the
 * dialog is closed and not merely made invisible. Every case of the switch, 0 to 3 and the
 * default, does the same thing, so the stored mode never changes the result.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public DialogDismissListener2(Dialog dialog, int mode){
        super();
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
