package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a dialog: a click dismisses the dialog. The callers pass kind 0, 1 or 2 for
 * their different dialogs (history, Wi-Fi warning, episode sources); every kind closes the same
 * way.
 */
public final class WifiCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public WifiCloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
