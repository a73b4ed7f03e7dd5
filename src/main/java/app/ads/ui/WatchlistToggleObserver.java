/*
 * Reflects each emitted status on the owner's watchlist controls. A status of 1 sets inWatchlist
 * true and shows the in-favourite icon and added label. Any other value sets it false and shows
 * the add icon and label. Errors are ignored, so the controls keep their previous state.
 */
package app.ads.ui;

import com.torvalix.R;

import status.ExpiryStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

// Updates the watchlist icon and label from the returned status (1 = in watchlist)
public final class WatchlistToggleObserver implements Observer {

    public final EpisodeDetailController.EpisodeListOwner owner;

    public WatchlistToggleObserver(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object statusResult) {
        // The raw emission must be an ExpiryStatus, or the cast throws. Only the exact value 1
        // counts as listed; 0 or any other number falls to the else branch.
        if (((ExpiryStatus) statusResult).getStatus() == 1) {
            // The flag is kept in step with the icon and label, so later toggles can read the
            // current state.
            owner.inWatchlist = true;
            owner.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
            owner.binding.watchlistLabel.setText(owner.owner.activity.getText(R.string.added_watchlist));
        } else {
            owner.inWatchlist = false;
            owner.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            owner.binding.watchlistLabel.setText(owner.owner.activity.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
