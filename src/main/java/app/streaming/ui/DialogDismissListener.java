/*
 * Click listener that dismisses its dialog. Both switch branches do the same thing, so type does
 * not change the result.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
