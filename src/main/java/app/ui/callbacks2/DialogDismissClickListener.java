/*
 * Closes a dialog when a view is clicked. The type code picks a switch branch, but each branch (0,
 * 1 and the default) ends in dismiss() on the same dialog. So the code given at construction never
 * changes the visible result.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int state = SerieDetailsActivity.initialState;
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }
            default:this.dialog.dismiss();
                break;
        }
    }
}
