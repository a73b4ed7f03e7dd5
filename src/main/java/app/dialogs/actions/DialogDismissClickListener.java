/*
 * Closes the dialog it was built with whenever a view is clicked; mode only picks a switch branch,
 * and every branch ends in the same dismiss call.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

/**
 * Listener that dismisses the dialog
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each case, including default, calls dismiss; mode 3 also reads the static cacheSpec of
        // HomeFragment2 first, so editing one case affects only that mode.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                PagedList.Config spec = HomeFragment2.cacheSpec;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;

        }
    }
}
