package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of a dialog: closes it. kind only tells the callers apart.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
