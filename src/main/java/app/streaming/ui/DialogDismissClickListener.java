/*
 * Closes the dialog given at construction when the bound view is clicked. Both branches end in
 * dismiss(), which, unlike hide(), removes the dialog for good.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.streaming.StreamingetailsActivity;

/**
 * Dismisses the given dialog on click.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * Any value is accepted; 0 and every other value dismiss the dialog the same way.
     */
    public final int mode;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;

        switch (mode) {
            case 0: {
                int value = StreamingetailsActivity.NO_FLAGS;
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
