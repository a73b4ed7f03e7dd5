/*
 * Click listener whose only effect is closing its dialog. The action code picks a branch, but
 * every branch dismisses, including codes outside 0 to 2 such as the 3 passed by
 * SwitchClickListener.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

/** @noinspection ALL*/
public final class DialogDismissListener
        implements View.OnClickListener {
    /**
     * Selects a switch branch, but no value changes the outcome.
     */
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int n2) {
        this.action = n2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Dialog dialog = this.dialog;
                int i2 = EasyPlexMainPlayer.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
        }
        this.dialog.dismiss();
    }
}
