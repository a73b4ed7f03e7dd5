/*
 * Click handler that closes the given dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final android.app.Dialog dialog;
    public final int action;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog d = dialog;
       // Every case, default included, calls dismiss(), so any action value gives the same result.
       // For example, action 7 reaches default and still dismisses.
       switch (action) {
            case 0:
            case 2:
                d.dismiss();
                break;
            case 1:
                d.dismiss();
                break;
            case 3:
                d.dismiss();
                break;
            default:
                d.dismiss();
                break;
        }
    }
}
