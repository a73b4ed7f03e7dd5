package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

/**
 * The GDPR dialog's decline button: every kind dismisses the dialog; the kind only tells the callers apart.
 */
public final class UserDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public UserDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
