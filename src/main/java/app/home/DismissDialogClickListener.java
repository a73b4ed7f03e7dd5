/*
 * Click listener that dismisses the dialog it was built with; both switch branches call dismiss,
 * so the action code does not change the result.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
