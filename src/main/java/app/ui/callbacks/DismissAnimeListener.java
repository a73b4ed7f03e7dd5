/*
 * Dismisses its dialog when the view is clicked. Kinds 0, 1 and 2 and the default branch all call
 * dismiss(), so every kind value gives the same result.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 *  A class used to dismiss the dialog
 */
public final class DismissAnimeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissAnimeListener(Dialog dialog,int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }

    }
}
