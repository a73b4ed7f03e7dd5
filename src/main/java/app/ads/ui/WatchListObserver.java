/*
 * Reacts to each emitted item by marking the shared EpisodeListOwner as in the watch list, then
 * passing its controller's activity and the added-watchlist string to iy_2.d; errors, subscription
 * and completion do nothing.
 */
package app.ads.ui;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import status.ExpiryStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

/**
 * Observer that shows the remove-from-watch-list message once an ExpiryStatus item arrives. The
 * contents of the status are not read.
 */
public final class WatchListObserver implements Observer {

    /**
     * onNext writes this owner's inWatchlist flag and reads its controller's activity.
     */
    public final EpisodeDetailController.EpisodeListOwner holder;

    public WatchListObserver(EpisodeDetailController.EpisodeListOwner holder) {
        this.holder = holder;
    }

    /**
     * Runs once per emitted item, so a repeated item sets the flag and calls iy_2.d again.
     */
    @Override
    public void onNext(@NotNull Object item) {
        ExpiryStatus status = (ExpiryStatus) item;
        EpisodeDetailController.EpisodeListOwner h = holder;
        h.inWatchlist = true;
        iy_2.d(h.controller.activity, R.string.added_watchlist, h.controller.activity, 0);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }


    @Override
    public void onComplete() {

    }
}
