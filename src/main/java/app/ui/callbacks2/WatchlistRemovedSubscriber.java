/*
 * Observer for a remove-from-watchlist request on the series details screen. On each ExpiryStatus,
 * it passes the remove_watch_list message to PlaybackLauncher.showToast. It also switches the
 * activity's watchlist icon to the add_from_queue drawable; the status contents are not read.
 * Subscription, completion and errors are ignored.
 */
package app.ui.callbacks2;

import app.common.PlaybackLauncher;

import status.ExpiryStatus;

import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemovedSubscriber implements Observer<ExpiryStatus> {
    public final SerieDetailsActivity activity;

    public WatchlistRemovedSubscriber(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override // Observer
    public final void onComplete() {
    }

    @Override // Observer
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override // Observer
    public final void onNext(@NotNull ExpiryStatus expiryStatus) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        PlaybackLauncher.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.remove_watch_list));
        // This updates a view through the activity's binding, so the request must be observed on
        // the Android main thread before this subscriber gets the item.
        serieDetailsActivity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override // Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
