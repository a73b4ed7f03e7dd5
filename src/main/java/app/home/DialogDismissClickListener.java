/*
 * Closes its dialog when the attached view is clicked. Action 0 and every other action value reach
 * the same dismiss() call, so the code passed to the constructor never changes the outcome.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
            {
                PagedList.Config config = HomeFragment2.PAGE_CONFIG;
                this.dialog.dismiss();
                break;
            }
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
