/*
 * Dismisses the given dialog on click. The stored action code selects a branch, yet codes 0, 1 and
 * any other value all end in the same dismiss call.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogOnlyClickListener implements View.OnClickListener {
    private final int action;
    private final Dialog dialog;
    public DismissDialogOnlyClickListener(final Dialog dialog, final int action) { this.dialog = dialog; this.action = action; }
    @Override public void onClick(final View v) {
        switch (this.action) {
            case 0: this.dialog.dismiss(); break;
            case 1: this.dialog.dismiss(); break;
            default: this.dialog.dismiss(); break;
        }
    }
}
