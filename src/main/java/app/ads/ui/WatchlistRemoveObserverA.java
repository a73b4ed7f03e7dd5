package app.ads.ui;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import org.jetbrains.annotations.NotNull;

/**
 * Reports R.string.remove_watch_list for each emitted item. Errors are swallowed: onError does
 * nothing, so a failed removal shows no message.
 */
public final class WatchlistRemoveObserverA implements lq.j_2 {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public WatchlistRemoveObserverA(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void a(@NotNull Object obj) {
        FragmentActivity fragmentActivity = this.owner.controller.activity;
        iy_2.d(fragmentActivity, R.string.remove_watch_list, fragmentActivity, 0);
    }

    @Override
    public final void b(@NotNull mq.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
