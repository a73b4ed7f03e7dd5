/*
 * Reports each emitted value as a watchlist removal by showing the remove_watch_list message
 * through the owner's activity. Nothing is done on subscribe, complete or error, so the disposable
 * is dropped and a failure produces no message.
 */
package app.ads.ui;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WatchlistRemoveObserverB implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public WatchlistRemoveObserverB(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        FragmentActivity fragmentActivity = this.owner.controller.activity;
        iy_2.d(fragmentActivity, R.string.remove_watch_list, fragmentActivity, 0);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
