/*
 * Dismisses a dialog when a view is clicked. The action code picks a switch branch, but every
 * branch, including the default for codes outside 0 to 5, makes the same dismiss call.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    private final int action;
    private final Dialog dialog;
    public DismissDialogClickListener3(final Dialog dialog, final int action) { this.dialog = dialog; this.action = action; }
    @Override public void onClick(final View v) {
        switch (this.action) {
            case 0: this.dialog.dismiss(); break;
            case 1: this.dialog.dismiss(); break;
            case 2: this.dialog.dismiss(); break;
            case 3: this.dialog.dismiss(); break;
            case 4: this.dialog.dismiss(); break;
            case 5: this.dialog.dismiss(); break;
            default: this.dialog.dismiss(); break;
        }
    }
}
