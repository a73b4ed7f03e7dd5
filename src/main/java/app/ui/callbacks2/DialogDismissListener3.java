/*
 * Dismisses the given dialog when clicked; both action values reach the same dismiss() call, so
 * the action code does not change the behaviour.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener3(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
