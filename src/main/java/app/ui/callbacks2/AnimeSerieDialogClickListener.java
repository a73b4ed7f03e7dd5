package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a details screen's dialog (kind 0: the series' comments dialog); it dismisses
 * the dialog.
 */
public final class AnimeSerieDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public AnimeSerieDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
