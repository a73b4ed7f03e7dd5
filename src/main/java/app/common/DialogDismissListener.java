/*
 * Click listener that closes its dialog for every action code.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only code 1 reads HomeFragment2.fragmentTags before dismissing; code 0 and every other
        // value dismiss at once, so the dialog closes in all cases.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1: {
                // Ensures HomeFragment2 is initialised
                PagedList tags = HomeFragment2.fragmentTags;
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}
