/*
 * Picks by kind among opening settings from a movie screen or from any context, building a
 * remove-from-history dialog, and opening a cast member's Facebook page. The constructor takes the
 * kind first and the payload as a plain Object. The payload must be a Dialog for kinds 0 and 1, a
 * History for kind 2 and SocialLinks for any other kind.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.ui.casts.CastDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.Objects;

import app.data.model.SocialLinks;
import app.dialogs.actions.ExternalPlayerListener;
import app.dialogs.actions.HistoryDeletionHandler;
import app.streaming.ui.DialogDismissClickListener;
import app.ui.callbacks.DismissAnimeListener;
import helpers.DialogWindowHelper;

public final class NavigationClickListener implements View.OnClickListener
{
	public final int kind;
	public final Object target;
	public final Object payload;

	public NavigationClickListener(int i, Object o, Object o1) {
		this.kind = i;
		this.target = o;
		this.payload = o1;
	}

	@Override
	public final void onClick(View view) {
		Object payload = this.payload;
		Object target = this.target;
		switch (this.kind) {
		case 0:
			int flags = MovieDetailsActivity.DEFAULT_FLAGS;
			{
				MovieDetailsActivity activity = (MovieDetailsActivity)target;
				activity.getClass();
				// Settings starts before the passed dialog is dismissed; kind 1 does the same from
				// a plain Context.
				activity.startActivity(new Intent(activity, SettingsActivity.class));
				((Dialog)payload).dismiss();
				return;
			}
		case 1:
			Context context = (Context)target;
			context.startActivity(new Intent(context, SettingsActivity.class));
			((Dialog)payload).dismiss();
			return;
		case 2:
			HistoryDeletionHandler.HistoryRemovalHost host = (HistoryDeletionHandler.HistoryRemovalHost)target;
			host.getClass();
			HistoryDeletionHandler handler = host.handler;
			// The dialog is built on the handler's activity, not on the host itself.
			// requireNonNull makes a missing window fail before the layout params are made.
			Dialog dialog = new Dialog(handler.activity);
			dialog.requestWindowFeature(1);
			dialog.setContentView(R.layout.dialog_remove_movie_from_history);
			dialog.setCancelable(false);
			WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(Objects.requireNonNull(dialog.getWindow()), 0);
			com.google.android.exoplayer2.q0_2.d(dialog, params);
			params.gravity = 80;
			params.width = -1;
			params.height = -1;
			TextView titleText = (TextView) dialog.findViewById(R.id.movietitle);
			TextView labelText = (TextView) dialog.findViewById(R.id.text_overview_label);
			History history = (History)payload;
			String type = history.type;
			// A null history type fails here with a NullPointerException rather than inside the
			// string switch.
			type.getClass();
			// Entries of type "1" or "anime" show the episode before the title
			int typeCase = -1;
			switch (type) {
				case "1": typeCase = 0; break;
				case "anime": typeCase = 1; break;
			}
			switch (typeCase) {
				case 0:
				case 1:
					// Example: type anime, episode name E2 and title Foo give the header E2 : Foo;
					// any type other than 1 or anime shows just Foo.
					titleText.setText(history.episodeName + " : " + history.getTitle());
					break;
				default:
					titleText.setText(history.getTitle());
					break;
			}
			labelText.setText(handler.activity.getString(R.string.from_history, history.getTitle()));
			// ExternalPlayerListener with kind 0 handles the deletion. Cancel and close only
			// dismiss through their own listeners, and close is wired after the first show.
			dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ExternalPlayerListener(host, history, dialog, 0));
			dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissAnimeListener(dialog, 1));
			dialog.show();
			dialog.getWindow().setAttributes(params);
			dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
			dialog.show();
			dialog.getWindow().setAttributes(params);
			return;
		default:
			int state = CastDetailsActivity.initState;
			{
				CastDetailsActivity activity = (CastDetailsActivity)target;
				activity.getClass();
				SocialLinks links = (SocialLinks)payload;
				// The page opens only when external ids exist: the Facebook id is appended to the
				// facebook.com base path and sent as an ACTION_VIEW intent. Otherwise a
				// no_facebook toast appears.
				if (links.getExternalIds() != null) {
					Uri uri = Uri.parse("https://www.facebook.com/" + links.getFacebookId());
					activity.startActivity(new Intent("android.intent.action.VIEW", uri));
				} else {
					Toast.makeText(activity, activity.getString(R.string.no_facebook), 0).show();
				}
				return;
			}
		}
	}
}
