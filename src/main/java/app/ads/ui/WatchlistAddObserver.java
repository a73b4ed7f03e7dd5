/*
 * Shows a short toast naming the subscriber's item for each value the add request emits. Errors
 * and completion are ignored, so a failed add shows nothing.
 */
package app.ads.ui;

import android.widget.Toast;

import com.torvalix.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Shows a toast once the item has been added to the watchlist
public final class WatchlistAddObserver implements Observer {

    public final WatchlistSubscriber owner;

    public WatchlistAddObserver(WatchlistSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object statusResult) {
        // The emitted value itself is not read; only the item title from the subscriber fills the
        // message.
        Toast.makeText(owner.listOwner.owner.activity, owner.listOwner.owner.activity.getString(R.string.added_to_watchlist, owner.item.getTitle()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
