/*
 * Handles the server reply to a submitted rating: on success it closes the rating dialog, confirms
 * with a toast, asks the view model to refresh the rating for the media, and reloads the
 * activity's details. On error the dialog stays open and only the error message is toasted.
 */
package app.anime.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import app.data.response.ReviewResponse;
import io.reactivex.Observer;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

public final class RatingSubmitObserver
        implements Observer {

    public final AnimeDetailsActivity activity;

    public final Dialog dialog;

    public final Media media;

    public RatingSubmitObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object next) {
        // The response is cast but its contents are not read; success alone drives the steps
        // below.
        ReviewResponse response = (ReviewResponse) next;
        this.dialog.dismiss();

        String sentText = activity.getString(R.string.rating_sent);
        Toast.makeText(activity, sentText, Toast.LENGTH_SHORT).show();

        // The rating refresh is requested before loadAnimeDetails reloads the screen.
        activity.animeViewModel.refreshRating(media.getId());

        activity.loadAnimeDetails();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        String message = throwable.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
