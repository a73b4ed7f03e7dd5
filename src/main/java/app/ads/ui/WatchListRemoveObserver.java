/*
 * Observes the result of a watch-list removal and shows the remove_watch_list message through the
 * holder's fragment activity for each value it receives. Subscribe, error and completion do
 * nothing, so a failed removal shows no message.
 */
package app.ads.ui;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import status.ExpiryStatus;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WatchListRemoveObserver implements Observer {

    public final WatchlistSubscriber parent;

    public WatchListRemoveObserver(WatchlistSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object o) {
        // A value of any other type throws ClassCastException before the message is shown.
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
