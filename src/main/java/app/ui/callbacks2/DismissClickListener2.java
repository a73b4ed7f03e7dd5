/*
 * Dismisses a dialog when a view is clicked. The type code chooses among four branches (0, 1, 2
 * and the default), and every one of them calls dismiss() on the stored dialog. So any int is
 * accepted and the visible result is the same.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int t) {
        this.type = t;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }

            case 2:
                this.dialog.dismiss();
                break;

            default: {
                int i = AnimeDetailsActivity.ZERO;
                this.dialog.dismiss();
                break;
            }
        }
    }
}
