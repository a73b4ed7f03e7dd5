package app.ui.callbacks;

import com.torvalix.data.local.entity.Series;

import io.reactivex.functions.Action;

/**
 * Takes a series off the saved-series list (HistoryClickListener2 kind 0); run on io through a
 * CompletableFromAction.
 */
public final class RemoveSeriesTask implements Action {
    public final MoviesAdapter.SeriesViewHolder holder;
    public final Series series;

    public RemoveSeriesTask(MoviesAdapter.SeriesViewHolder holder, Series series) {
        this.holder = holder;
        this.series = series;
    }

    @Override
    public void run() {
        holder.adapter.mediaRepository.removeSeries(series);
    }
}
