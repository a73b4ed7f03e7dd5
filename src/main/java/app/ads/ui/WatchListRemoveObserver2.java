/*
 * RxJava observer for a watch-list removal. Each emitted item must be an ExpiryStatus, or the cast
 * throws. Each item marks the owner as not in the watch list and passes the activity and the
 * removal string resource to iy_2.d. Errors are ignored, so a failed removal leaves the flag
 * unchanged.
 */
package app.ads.ui;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import org.jetbrains.annotations.NotNull;

import status.ExpiryStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WatchListRemoveObserver2 implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public WatchListRemoveObserver2(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object o) {
        ExpiryStatus it = (ExpiryStatus) o;
        FragmentActivity activity = owner.getController().activity;
        owner.inWatchlist = false;
        iy_2.d(activity, R.string.remove_watch_list, activity, 0);
    }

    @Override public void onComplete() {}
    @Override public void onError(@NotNull Throwable e) {}
}
