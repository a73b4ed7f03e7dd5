/*
 * An Rx Action that, when run, deletes the given Media from the watch-list DAO. The DAO is reached
 * through the subscriber's holder, its fragment and the fragment's media repository.
 */
package app.ads.ui;

import com.torvalix.data.local.entity.Media;
import io.reactivex.functions.Action;

public final class MediaRemovalAction implements Action {
    public final WatchlistSubscriber mWatchlistSubscriber;
    public final Media mMovie;

    public MediaRemovalAction(WatchlistSubscriber watchlistSubscriber, Media movie) {

        mWatchlistSubscriber = watchlistSubscriber;
        mMovie = movie;
    }

    @Override
    public final void run() {
        mWatchlistSubscriber.holder.fragment.mediaRepository.watchListDao.delete(mMovie);
    }
}
