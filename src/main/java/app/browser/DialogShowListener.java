/*
 * Wires the bookmark editor's alert dialog buttons from the show callback, because
 * AlertDialog.getButton only returns buttons after the dialog has been shown. Setting each
 * button's own click listener replaces the dialog's default handler, which would otherwise dismiss
 * the dialog on any click.
 */
package app.browser;

import android.content.DialogInterface;
import android.view.View;

import app.ui.callbacks2.MultiActionClickListener6;
import detailviews.ActionClickListener;

/**
 * Sets the click listeners of the dialog's positive, negative and neutral buttons once it is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BookmarkEditor dialog;

    public DialogShowListener(BookmarkEditor dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        BookmarkEditor bookmarkEditor = this.dialog;

        View ok = bookmarkEditor.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View cancel = bookmarkEditor.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View delete = bookmarkEditor.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        // Each listener class gets the editor and a kind number that its own code interprets; here
        // OK uses 2, and cancel and delete each use 4 in their own classes.
        ok.setOnClickListener(new ActionClickListener(bookmarkEditor, 2));
        cancel.setOnClickListener(new BookmarkEditCancelListener(bookmarkEditor, 4));
        delete.setOnClickListener(new MultiActionClickListener6(bookmarkEditor, 4));
    }
}
