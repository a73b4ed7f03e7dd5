/*
 * Toggles a featured item's watchlist state each time a Media value is emitted and updates the
 * slide's watchlist icon, text and message. When the online-favorite setting is 1 and the
 * signed-in user has a token, the change goes through the remote repository: the controller's
 * remoteEnabled flag chooses delete or add, and WatchListRemoveObserver or WatchlistAddObserver
 * handles the result. Otherwise the local DAO is asked whether the item's id is already stored,
 * and an action on the emitted media runs on the io scheduler. The three owner fields and the two
 * featured fields hold the same objects and reach those handlers through this instance.
 */
package app.ads.ui;

import androidx.fragment.app.FragmentActivity;

import app.common.DialogHelper;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import com.torvalix.databinding.ItemFeaturedBinding;

import com.applovin.impl.iy_2;
import com.applovin.impl.u10;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistSubscriber implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;
    /**
     * Supplies the id used both for the remote request and for the local lookup.
     */
    public final Featured featured;
    /** The slide and its title, under the names the add observer reads. */
    public final EpisodeDetailController.EpisodeListOwner listOwner;
    public final Featured item;
    /** The slide once more, under the name the watchlist's write and message handlers read. */
    public final EpisodeDetailController.EpisodeListOwner holder;

    public WatchlistSubscriber(EpisodeDetailController.EpisodeListOwner owner, Featured featured) {
        this.owner = owner;
        this.featured = featured;
        this.listOwner = owner;
        this.item = featured;
        this.holder = owner;
    }

    @Override
    public final void onNext(Object obj) {
        Media media = (Media) obj;
        int watchlistMode = this.owner.controller.settings.getSettings().getFavoriteOnline();
        ItemFeaturedBinding watchlistBinding = this.owner.binding;
        EpisodeDetailController episodeDetailController = this.owner.controller;

        // Both conditions are needed; any other setting value or a null token uses the local path.
        if (watchlistMode == 1 && episodeDetailController.sessionProvider.getUser().token != null) {
            if (episodeDetailController.remoteEnabled) {
                ZalviMexHolder zalviMexHolder = episodeDetailController.pagingHolder;
                String valueOf = String.valueOf(this.featured.getId());
                // The request runs on the io scheduler and delivers its result on the main thread;
                // its disposable is not kept, and the icon switches at once without waiting for
                // the result.
                zalviMexHolder.remoteRepository.deleteFromWatchlist(valueOf).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchListRemoveObserver(this));

                watchlistBinding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                Timber.d("Added To Watchlist", new Object[0]);
                ZalviMexHolder zalviMexHolder = episodeDetailController.pagingHolder;
                String valueOf = String.valueOf(this.featured.getId());

                zalviMexHolder.remoteRepository.addToWatchlist(valueOf).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(this));
                // Only the icon changes in this branch; the text view is left as it is.
                watchlistBinding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            MediaManager mediaManager = episodeDetailController.mediaManager;
            // The id goes through String.valueOf and Integer.parseInt, so its text must be a
            // decimal integer; for example an id of 42 looks up 42.
            boolean inWatchlist = mediaManager.mediaDao.isInWatchlist(Integer.parseInt(String.valueOf(this.featured.getId())));
            CompositeDisposable disposableBag = episodeDetailController.disposables;
            if (inWatchlist) {
                Object[] params = new Object[0];
                Timber.d("Removed From Watchlist", params);
                u10 u10 = new u10(this, media);
                // The write runs on the Schedulers.io() scheduler and its disposable is kept in the
                // controller's bag. Icon, text and message update immediately.
                disposableBag.add(new CompletableFromAction(u10).subscribeOn(Schedulers.io()).subscribe());

                watchlistBinding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                CharSequence text = episodeDetailController.activity.getText(R.string.add_to_my_list_player);
                watchlistBinding.watchlistText.setText(text);
                FragmentActivity activity = episodeDetailController.activity;
                iy_2.d(activity, R.string.remove_watch_list, activity, 0);
            } else {

                Timber.d("Added To Watchlist", new Object[0]);
                // Built from this subscriber and the emitted media, like the action in the other
                // branch.
                MediaRemovalAction action = new MediaRemovalAction(this, media);
                disposableBag.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());

                watchlistBinding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                CharSequence text = episodeDetailController.activity.getText(R.string.added_watchlist);
                watchlistBinding.watchlistText.setText(text);
                FragmentActivity activity = episodeDetailController.activity;
                iy_2.d(activity, R.string.added_watchlist, activity, 0);
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}
    @Override
    public final void onComplete() {
    }
    @Override
    public final void onError(Throwable e) {
        // Any upstream error shows the no-stream dialog on the controller's activity and leaves
        // the watchlist untouched.
        DialogHelper.showNoStreamDialog(this.owner.controller.activity);
    }
}
