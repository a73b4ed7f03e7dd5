package app.ads.ui;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import status.ExpiryStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the removed-from-watch-list message whenever a status arrives. The status value is not
 * inspected, and errors show nothing.
 */
public final class WatchListRemoveObserver implements lq.j_2 {

    public final DetailsFragment2.DetailsHolder.WatchlistSubscriber parent;

    public WatchListRemoveObserver(DetailsFragment2.DetailsHolder.WatchlistSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void b(@NotNull mq.b_2 disposable) {

    }

    @Override
    public final void a(@NotNull Object o) {
        ExpiryStatus expiryStatus = (ExpiryStatus) o;
        iy_2.d(parent.holder.fragment.activity, R.string.remove_watch_list, parent.holder.fragment.activity, 0);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
