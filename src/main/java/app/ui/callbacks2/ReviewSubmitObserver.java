/*
 * Observes the result of submitting a review. On success it dismisses the review dialog, shows a
 * confirmation toast and reloads the media's data in the activity. On failure it shows the error's
 * message in a toast. Subscription and completion need no action.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;
import app.data.response.ReviewResponse;

public final class ReviewSubmitObserver implements Observer {
    public final Dialog dialog;
    public final Media media;
    public final SerieDetailsActivity activity;

    public ReviewSubmitObserver(SerieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object item) {
        // The emitted item is cast to ReviewResponse, so the observed stream must emit that type
        // or the cast throws.
        final ReviewResponse reviewResponse = (ReviewResponse) item;

        this.dialog.dismiss();

        final SerieDetailsActivity host = this.activity;
        Toast.makeText(host, host.getString(R.string.review_sent), 0).show();

        // Reloads the view model for this media id, then reloads the series data on the activity.
        host.viewModel.reload(this.media.getId());
        host.loadSerieData();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        final String message = error.getMessage();
        // Duration 0 is Toast.LENGTH_SHORT, the same as the success toast.
        Toast.makeText(this.activity, message, 0).show();
    }
}
