/*
 * Updates an episode item's watchlist button from a status response. Status 1 sets the owner's
 * inWatchlist flag and switches the icon and text to the added state, and any other status clears
 * the flag and shows the add state. Completion, subscription and errors are ignored, so a failed
 * request leaves the button as it was.
 */
package app.ads.ui;

import com.torvalix.R;

import org.jetbrains.annotations.NotNull;

import com.torvalix.databinding.ItemFeaturedBinding;
import io.reactivex.disposables.Disposable;
import status.ExpiryStatus;
import io.reactivex.Observer;

public final class WatchlistObserver implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public WatchlistObserver(EpisodeDetailController.EpisodeListOwner episodeListOwner) {
        this.owner = episodeListOwner;
    }

    /**
     * The result must be an ExpiryStatus; any other type throws a ClassCastException.
     */
    public final void onNext(@NotNull Object result) {
        // A status of 1 means the item is already in the watchlist
        if (((ExpiryStatus) result).getStatus() == 1) {
            EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner;
            // The flag is set before the views change, so anything reading inWatchlist sees the
            // same state the button shows.
            episodeListOwner.inWatchlist = true;
            ItemFeaturedBinding watchlistBinding = episodeListOwner.binding;
            watchlistBinding.watchlistText.setText(episodeListOwner.outer.activity.getText(R.string.added_watchlist));
            watchlistBinding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        EpisodeDetailController.EpisodeListOwner episodeListOwner2 = this.owner;
        // Any status other than 1, including 0 or negative values, counts as not in the watchlist.
        episodeListOwner2.inWatchlist = false;
        ItemFeaturedBinding watchlistBinding2 = episodeListOwner2.binding;
        watchlistBinding2.watchlistIcon.setImageResource(R.drawable.add_from_queue);
        watchlistBinding2.watchlistText.setText(episodeListOwner2.outer.activity.getText(R.string.add_to_my_list_player));
    }

    public final void onComplete() {
    }

    public final void onError(@NotNull Throwable error) {
    }

    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
