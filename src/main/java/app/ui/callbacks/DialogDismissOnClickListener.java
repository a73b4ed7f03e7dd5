/*
 * Closes the held dialog on any click. The three branches of the switch on kind all call
 * dismiss(), so kind 0, kind 1 and any other value behave alike.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * A class that serves as an OnClickListener for a dialog
 */
public final class DialogDismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissOnClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }

    }
}
