package watchlist;

import com.torvalix.data.local.entity.Stream;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.functions.Action;

/**
 * The live channel screen's watchlist toggle (streaming WatchAdsClickListener mode 0, run on the
 * IO scheduler) puts the channel into the local watchlist, the stream table that the screen
 * checks; RemoveFromWatchlistAction takes it out.
 */
public final class AddToWatchlistAction implements Action {
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public AddToWatchlistAction(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        viewModel.repository.seriesDao.insert(stream);
    }
}
