package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens SerieDetailsActivity with the looked-up series as the "movie" extra, for a tapped row of
 * the saved-series list (MediaOptionsClickListener kind 0). Subscription, completion and errors do
 * nothing.
 */
public final class SerieDetailsObserver implements Observer {
    public final MoviesAdapter.SeriesViewHolder holder;

    public SerieDetailsObserver(MoviesAdapter.SeriesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object o) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, SerieDetailsActivity.class);
        intent.putExtra("movie", (Media) o);
        context.startActivity(intent);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
