/*
 * Closes a dialog on click. Every action value, including ones outside 0 to 2, leads to the same
 * dismiss() call, so the branch choice does not change the result.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // Reading this static field has no effect on the dismissal.
                int initialState = SerieDetailsActivity.initialState;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
