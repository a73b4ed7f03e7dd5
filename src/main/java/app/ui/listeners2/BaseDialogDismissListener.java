/*
 * Click handler that closes its stored dialog; every branch of the switch, including default, ends
 * in dismiss, so any action code closes the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.settings.SettingsActivity;

public final class BaseDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * The constructor takes the dialog first and the action second, the reverse of the field
     * order.
     */
    public BaseDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The field is copied into a local once, and every branch dismisses through that local.
        final Dialog dialog = this.dialog;
        switch (action) {
            // Even though default is written first, it only catches codes other than 0 to 4,
            // because Java matches switch labels by value, not by position.
            default: {
                dialog.dismiss();
                break;
            }
            case 3: {
                int INITIAL_STATE = (BaseActivity.INITIAL_STATE);
                dialog.dismiss();
                break;
            }
            case 0:
                int DEFAULT_STATE = (SettingsActivity.DEFAULT_STATE);
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;

            case 4:
                dialog.dismiss();
                break;
        }
    }
}
