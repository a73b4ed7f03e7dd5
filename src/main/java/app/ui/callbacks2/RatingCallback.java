/*
 * Observes the rating submission from SerieDetailsActivity. Any response, whatever its content,
 * closes the dialog, confirms with a toast, refreshes the rating for the media's id and reloads
 * the series data; an error only shows its message and leaves the dialog open.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class RatingCallback implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingCallback(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media) {
        activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object response) {
        dialog.dismiss();
        final SerieDetailsActivity activity = this.activity;
        Toast.makeText(activity, activity.getString(R.string.rating_sent), Toast.LENGTH_SHORT).show();
        activity.viewModel.refreshRating(media.getId());
        activity.loadSerieData();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        final String message = error.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

}
