/*
 * Dismisses the dialog it was built with on every click. Every branch of the switch ends in
 * dismiss(), so the kind passed to the constructor changes nothing visible; ActionClickListener2,
 * for example, uses kind 0 for the comments dialog's close button.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog, int i) {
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
            case 2:
                dialog.dismiss();
                return;
            default:
                int streamingFlags = StreamingetailsActivity.NO_FLAGS;
                dialog.dismiss();
                return;
        }
    }
}
