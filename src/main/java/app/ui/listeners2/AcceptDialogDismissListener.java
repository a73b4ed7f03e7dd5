package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

/**
 * The GDPR dialog's accept button: every kind dismisses the dialog; the kind only tells the callers apart.
 */
public final class AcceptDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public AcceptDialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
