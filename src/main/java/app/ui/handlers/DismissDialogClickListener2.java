/*
 * Dismisses its dialog on click; kind 0 and every other kind do the same thing, so the kind value
 * does not change what happens.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class DismissDialogClickListener2 implements View.OnClickListener
{
	public final int kind;
	public final Dialog dialog;

	public DismissDialogClickListener2(Dialog dialog, int i) {
		this.kind = i;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		Dialog dialog = this.dialog;
		switch (this.kind) {
		case 0:
			int flags = MovieDetailsActivity.DEFAULT_FLAGS;
			dialog.dismiss();
			return;
		default:
			dialog.dismiss();
			return;
		}
	}
}
