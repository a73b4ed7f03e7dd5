package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the saved-series options dialog (OptionsClickListener kind 0): a click
 * dismisses the dialog, every kind the same way.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCancelListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
