/*
 * Picks one of four actions by kind code, casting the target and payload to match that kind. Kind
 * 0 opens a full-screen report dialog for a movie, and kind 1 opens a dialog for removing a stream
 * from history. Kind 2 toasts a certification's meaning from a series screen. Any other kind
 * handles a verify-account tap on the home fragment, which leads to phone verification, email
 * verification or an already-verified notice.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Stream;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.data.model.certifications.Certification;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.users.PhoneAuthActivity;

import app.common.PlaybackLauncher;
import androidx.paging.PagedList;
import app.home.HomeFragment2;
import app.ui.callbacks.CancelClickListener;
import app.ui.callbacks.DeleteStreamClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.StreamAdapter;
import helpers.DialogWindowHelper;
import app.ui.callbacks.CloseDialogClickListener;

public final class MediaActionClickListener implements View.OnClickListener
{
	public final int kind;
	public final Object target;
	public final Parcelable payload;

	public MediaActionClickListener(Object o, Parcelable parcelable, int i) {
		this.kind = i;
		this.target = o;
		this.payload = parcelable;
	}

	@Override
	public final void onClick(View view) {
		Parcelable payload = this.payload;
		Object target = this.target;
		switch (this.kind) {
		case 0:
			int flags = MovieDetailsActivity.DEFAULT_FLAGS;
			{
				MovieDetailsActivity activity = (MovieDetailsActivity)target;
				activity.getClass();
				Media media = (Media) payload;
				String title = media.getTitle();
				String poster = media.getPosterPath();
				Dialog dialog = new Dialog(activity);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.dialog_report);
				// The dialog is not cancelable, so back presses and outside touches leave it open
				// and only its buttons close it.
				dialog.setCancelable(false);
				WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
				com.google.android.exoplayer2.q0_2.d(dialog, params);
				// Gravity 80 anchors the window to the bottom, and the -1 width and height make it
				// fill the screen in both directions.
				params.gravity = 80;
				params.width = -1;
				params.height = -1;
				EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
				TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
				ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
				titleView.setText(title);
				PlaybackLauncher.loadImage(activity, poster, posterView);
				dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 0));
				// The report button passes the activity, the text field, the movie title and the
				// dialog to ReportClickListener.
				dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(activity, reportText, title, dialog));
				dialog.show();
				dialog.getWindow().setAttributes(params);
				// A view holds only one click listener, so this replaces the
				// DismissDialogClickListener3 set above and bt_close ends up using
				// CloseDialogClickListener.
				dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
				dialog.show();
				dialog.getWindow().setAttributes(params);
				return;
			}
		case 1:
			StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder)target;
			holder.getClass();
			Dialog dialog = new Dialog(holder.streamAdapter.activity);
			WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
			com.google.android.exoplayer2.q0_2.d(dialog, params);
			params.gravity = 80;
			params.width = -1;
			params.height = -1;
			// Both texts use the stream's title: the header shows it on its own, and the label
			// fills it into the from_history string resource.
			TextView titleText = (TextView) dialog.findViewById(R.id.movietitle);
			TextView labelView = (TextView) dialog.findViewById(R.id.text_overview_label);
			Stream stream = (Stream) payload;
			titleText.setText(stream.getTitle());
			labelView.setText(holder.streamAdapter.activity.getString(R.string.from_history, stream.getTitle()));
			// DeleteStreamClickListener receives the holder, the stream and the dialog to do the
			// deletion; cancel and close only get dismiss listeners.
			dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DeleteStreamClickListener(holder, stream, dialog));
			dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CancelClickListener(dialog, 0));
			dialog.show();
			dialog.getWindow().setAttributes(params);
			// bt_close gets its listener only after the first show(), and then the dialog is shown
			// and sized again.
			dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
			dialog.show();
			dialog.getWindow().setAttributes(params);
			return;
		case 2:
			int state = SerieDetailsActivity.initialState;
			// The Certification payload supplies the meaning text, which appears in a short toast
			// on the application context.
			Toast.makeText(((SerieDetailsActivity)target).getApplicationContext(), ((Certification)payload).getMeaning(), 0).show();
			return;
		default:
			UserAuthInfo info = (UserAuthInfo)payload;
			PagedList.Config placement = HomeFragment2.cacheSpec;
			{
				HomeFragment2 home = (HomeFragment2)target;
				home.getClass();
				// The checks run in order. A verified value of 1 stops with a toast; otherwise a
				// phone-verification setting of 1 opens PhoneAuthActivity and finishes the host
				// activity. Failing both, the email dialog shows only when bypass is not 1 and
				// email verification is 1. Example: verified 0, phone 0 and bypass 1 does nothing.
				if(info.getVerified() == 1) {
					Toast.makeText(home.requireActivity(), home.getString(R.string.your_account_is_already_verified), 0).show();
				} else if (home.appConfig.getSettings().getPhoneVerification() == 1) {
					home.startActivity(new Intent(home.requireActivity(), PhoneAuthActivity.class));
					home.requireActivity().finish();
				} else if (home.appConfig.getSettings().getVerificationBypass() != 1 && home.appConfig.getSettings().getEmailVerification() == 1) {
					home.showEmailVerifyDialog();
				}
			}
			return;
		}
	}
}
