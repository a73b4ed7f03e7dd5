/*
 * Observes a submitted review with RxJava. Each emitted response closes the review dialog, shows
 * the review_sent toast and refreshes the movie's ratings and details. An error only toasts the
 * throwable's message.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.data.response.ReviewResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ReviewSentCallback implements Observer
{
	public final MovieDetailsActivity activity;
	public final Dialog dialog;
	public final Media media;

	public ReviewSentCallback(MovieDetailsActivity d, Dialog b, Media c) {
		this.activity = d;
		this.dialog = b;
		this.media = c;
	}

	@Override
	@SuppressLint("NotifyDataSetChanged")
	public final void onNext(@NotNull Object value) {
		ReviewResponse response = (ReviewResponse) value;
		this.dialog.dismiss();
		MovieDetailsActivity activity = this.activity;
		Toast.makeText(activity, activity.getString(R.string.review_sent), 0).show();
		// Ratings refresh by this callback's Media id, while the details reload uses the id of the
		// media the activity currently holds.
		activity.movieDetailViewModel.refreshRatings(this.media.getId());
		activity.loadMovieDetails(activity.media.getId());
	}

	/**
	 * The Disposable is dropped, so nothing here can cancel the request once it is subscribed.
	 */
	@Override
	public final void onSubscribe(@NotNull Disposable disposable) {
	}

	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(@NotNull Throwable e) {
		String message = e.getMessage();
		Toast.makeText(this.activity, message, 0).show();
	}
}
