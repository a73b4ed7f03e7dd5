/*
 * Click listener that closes its dialog whatever the action code.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogActionListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 dismiss straight away; any other code first reads
        // HomeFragment2.fragmentTags, then dismisses, so the visible result is the same for every
        // code.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default: {
                // Ensures HomeFragment2 is initialised
                PagedList tags = HomeFragment2.fragmentTags;
                dialog.dismiss();
                break;
            }
        }
    }

}
