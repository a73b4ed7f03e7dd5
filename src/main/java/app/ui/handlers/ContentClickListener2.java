/*
 * Takes a kind code, a target and a Parcelable payload, and on click casts both to the types that
 * kind expects. Kind 0 shows a certification's meaning in a custom snackbar on a movie details
 * screen. Kind 1 and any unlisted kind open the details screen that matches a Media item's type.
 * Kind 2 opens a confirmation dialog for a user's account info, and kind 3 plays a media trailer
 * unless the Wi-Fi rule stops it. A target or payload of the wrong type for the kind fails with a
 * ClassCastException at click time.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.data.model.certifications.Certification;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.common.PlaybackLauncher;
import app.ui.adapters.MediaTypeAdapter;
import app.ui.callbacks.MediaNavigationHolder;
import app.ui.callbacks.MediaActionListener;
import helpers.DialogWindowHelper;
import app.ui.listeners2.UserInfoObserver;
import androidx.lifecycle.MutableLiveData;

public final class ContentClickListener2 implements View.OnClickListener
{
	public final int kind;
	public final Object target;
	public final Parcelable payload;

	/**
	 * The arguments come in the order target, payload, kind; the kind picks the branch in onClick
	 * and so decides which casts must succeed.
	 */
	public ContentClickListener2(Object o, Parcelable parcelable, int i) {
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
				// This dereferences the target, so a null target ends the click with a
				// NullPointerException before any UI work is done.
				activity.getClass();
				String text = ((Certification) payload).getMeaning();
				ConstraintLayout rootLayout = activity.binding.rootLayout;
				MutableLiveData<String> messages = PlaybackLauncher.messageLiveData;
				// The snackbar is made with empty text, and its own view gets a transparent
				// background and zero padding. The inflated snackbar_login layout, added at index
				// 0, shows the meaning text.
				Snackbar snackbar = Snackbar.make(rootLayout, "", 0);
				View snackbarView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
				View snackbarRoot = snackbar.getView();
				snackbarRoot.setBackgroundColor(0);
				Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbarRoot;
				layout.setPadding(0, 0, 0, 0);
				((TextView) snackbarView.findViewById(R.id.meaning)).setText(text);
				layout.addView(snackbarView, 0);
				snackbar.show();
				return;
			}
		case 1:
			{
				MediaNavigationHolder holder = (MediaNavigationHolder)target;
				holder.getClass();
				Media media = (Media)payload;
				// The type checks call equals on the literal, so a null type matches no branch and
				// nothing starts. A type other than anime, serie, movie or streaming is ignored in
				// the same way.
				boolean equals = "anime".equals(media.getType());
				Context context = holder.context;
				if (equals) {
					Intent intent = new Intent(context, AnimeDetailsActivity.class);
					// Every details screen receives the Media under the extra key movie, whatever
					// its type.
					intent.putExtra("movie", media);
					intent.setFlags(268435456);
					context.startActivity(intent);
				} else if ("serie".equals(media.getType())) {
					Intent intent = new Intent(context, SerieDetailsActivity.class);
					intent.putExtra("movie", media);
					intent.setFlags(268435456);
					context.startActivity(intent);
				} else if ("movie".equals(media.getType())) {
					Intent intent = new Intent(context, MovieDetailsActivity.class);
					intent.setFlags(268435456);
					intent.putExtra("movie", media);
					context.startActivity(intent);
				} else if ("streaming".equals(media.getType())) {
					Intent intent = new Intent(context, StreamingetailsActivity.class);
					intent.setFlags(268435456);
					intent.putExtra("movie", media);
					context.startActivity(intent);
				}
				return;
			}
		case 2:
			UserInfoObserver observer = (UserInfoObserver)target;
			observer.getClass();
			// The wrap-content confirmation dialog's get-code button passes the observer, the
			// UserAuthInfo payload and the dialog to MediaActionListener; its close button only
			// gets DismissDialogClickListener3.
			Dialog dialog = new Dialog(observer.activity);
			WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
			com.google.android.exoplayer2.q0_2.d(dialog, params);
			params.width = -2;
			params.height = -2;
			dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MediaActionListener(observer, (UserAuthInfo) payload, dialog, 1));
			dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 5));
			dialog.show();
			// The attributes are applied after show(), so the wrap-content size is set on the
			// window that is actually shown.
			dialog.getWindow().setAttributes(params);
			return;
		case 3:
			int zero = AnimeDetailsActivity.ZERO;
			{
				AnimeDetailsActivity activity = (AnimeDetailsActivity)target;
				activity.getClass();
				Media media = (Media)payload;
				String first = media.getPreviewPath();
				String second = media.getTitle();
				String third = media.getBackdropPath();
				String fourth = media.getTrailerUrl();
				// The wifi_check preference defaults to false, so the Wi-Fi dialog appears only
				// when the user has turned the check on and the device is on a mobile connection.
				// Otherwise the trailer starts with the preview path, title, backdrop and trailer
				// URL.
				if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(activity)) {
					DialogHelper.showWifiDialog(activity);
				} else {
					PlaybackLauncher.startTrailer(activity, first, second, third, activity.settings, fourth);
				}
				return;
			}
		default:
			{
				// Unlike kind 1, this branch calls equals on the type itself, so a null type
				// throws. Any type other than serie or anime, streaming included, opens
				// MovieDetailsActivity.
				MediaTypeAdapter.MediaItemClickHolder holder = (MediaTypeAdapter.MediaItemClickHolder)target;
				holder.getClass();
				Media media = (Media)payload;
				boolean equals = media.getType().equals("serie");
				MediaTypeAdapter adapter = holder.adapter;
				// The context comes from the adapter held by the item's click holder, and
				// startActivity below is called on that same adapter context.
				Context context = adapter.context;
				if (equals) {
					Intent intent = new Intent(context, SerieDetailsActivity.class);
					intent.putExtra("movie", media);
					intent.setFlags(268435456);
					adapter.context.startActivity(intent);
				} else if (media.getType().equals("anime")) {
					Intent intent = new Intent(context, AnimeDetailsActivity.class);
					intent.putExtra("movie", media);
					intent.setFlags(268435456);
					adapter.context.startActivity(intent);
				} else {
					Intent intent = new Intent(context, MovieDetailsActivity.class);
					intent.putExtra("movie", media);
					intent.setFlags(268435456);
					adapter.context.startActivity(intent);
				}
				return;
			}
		}
	}
}
