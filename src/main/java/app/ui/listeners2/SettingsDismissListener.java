/*
 * Click listener that closes the stored dialog, whether the action code is 0 or any other value.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.settings.SettingsActivity;

public final class SettingsDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public SettingsDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final Dialog dialog = this.dialog;
        switch (action) {
            // Default is listed first but only catches codes other than 0, and both paths end in
            // dismiss.
            default: {
                dialog.dismiss();
                break;
            }
            case 0:
                int DEFAULT_STATE = (SettingsActivity.DEFAULT_STATE);
                dialog.dismiss();
                break;
        }
    }
}
