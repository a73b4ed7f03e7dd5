/*
 * Shows the remove-from-watchlist message on the owner's activity each time the observed stream
 * emits a value. Subscription, completion and errors are ignored, so a failed removal shows
 * nothing and the disposable is not kept for cancelling.
 */
package app.ads.ui;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WatchlistRemoveObserverA implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public WatchlistRemoveObserverA(EpisodeDetailController.EpisodeListOwner owner) {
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
