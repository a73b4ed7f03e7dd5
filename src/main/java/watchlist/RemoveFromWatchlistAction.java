package watchlist;

import com.torvalix.data.local.entity.Stream;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.functions.Action;

/**
 * An app lambda: the live channel screen's watchlist toggle
 * (streaming WatchAdsClickListener mode 0, run on the IO scheduler) takes the channel out of the
 * local watchlist; watchlist.AddToWatchlistAction puts it in.
 */
public final class RemoveFromWatchlistAction implements Action {
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public RemoveFromWatchlistAction(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        viewModel.repository.seriesDao.deleteStream(stream);
    }
}
