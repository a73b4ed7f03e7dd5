/*
 * Observer for an add-to-watchlist request on the series details screen. When an ExpiryStatus
 * arrives, it passes the added_watchlist message to PlaybackLauncher.showToast and writes a debug
 * line through Timber. The status value itself is not inspected. Subscription, completion and
 * errors are ignored.
 */
package app.ui.callbacks2;

import app.common.PlaybackLauncher;

import status.ExpiryStatus;

import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddedSubscriber implements Observer<ExpiryStatus> {
    public final SerieDetailsActivity activity;

    public WatchlistAddedSubscriber(SerieDetailsActivity serieDetailsActivity) {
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
        // The message text is read from the activity, while showToast is given the application
        // context.
        PlaybackLauncher.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.added_watchlist));
        Timber.d("Added To Watchlist", new Object[0]);
    }

    @Override // Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
