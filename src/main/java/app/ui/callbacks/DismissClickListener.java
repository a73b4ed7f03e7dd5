/*
 * Click listener that dismisses its dialog; all three kind branches do the same thing, so kind has
 * no effect.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.dialog.dismiss();
        } else if (this.kind != 1) {
            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
        }
    }
}
