/*
 * Dismisses the given dialog when clicked. The type 0 branch and the branch for every other type
 * both dismiss it, and differ only in which details activity's static field they read first.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    /**
     * The type picks the branch in onClick: 0 reads the movie activity's field, and any other
     * value reads the series activity's field.
     */
    public DismissDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                break;
            }
            default: {
                int state = SerieDetailsActivity.initialState;
                dialog.dismiss();
                break;
            }
        }
    }
}
