/*
 * Closes the given dialog when the view is tapped. Every branch, including the default for
 * unlisted values, ends in dismiss(), so type changes which branch runs but not the outcome.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int flags = StreamingetailsActivity.NO_FLAGS;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
