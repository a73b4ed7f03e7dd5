/*
 * Click listener that dismisses the dialog it was built with. The stored mode selects a case, but
 * every case, and any other value, reaches the same dismiss call.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int n) {
        this.mode = n;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: 
            case 1: 
            case 2: 
        }
        this.dialog.dismiss();
    }
}
