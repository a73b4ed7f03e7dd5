/*
 * Handles the reply to a submitted review. On success it closes the review dialog, shows
 * review_sent, reloads the media by id through the activity's view model and reloads the details.
 * On error it shows the throwable's message as a short toast and leaves the dialog open.
 */
package app.anime.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ReviewSubmitObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The literal 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, th.getMessage(), 0).show();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object o) {
        app.data.response.ReviewResponse response = (app.data.response.ReviewResponse) o;
        this.dialog.dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.review_sent), 0).show();
        // The response body is not read. Both reloads use only the stored media's id and the
        // activity.
        this.activity.animeViewModel.loadById(this.media.getId());
        this.activity.loadAnimeDetails();
    }
}
