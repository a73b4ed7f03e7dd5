/*
 * A click listener that dismisses its stored dialog whatever kind it was given, since every
 * branch, the default included, calls dismiss() and returns. It keeps no other state, so one
 * instance can serve several buttons of the same dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import androidx.paging.PagedList;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = MovieDetailsActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                PagedList.Config adPlacement = HomeFragment2.AD_PLACEMENT;
                dialog.dismiss();
                return;
        }
    }
}
