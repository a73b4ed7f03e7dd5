/*
 * One click listener class serving four unrelated buttons, chosen by the action code given to the
 * constructor. Action 2 opens movie details for a Media, and action 1 adds a featured item to the
 * watchlist or removes it. Action 0 opens settings from the player and dismisses a dialog, and any
 * other code opens a bottom dialog listing a network's titles. target holds the owner of the
 * button and data the item, and both are cast to the types their branch expects.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Animes;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.data.model.networks.Network;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivity;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.HorizontalMediaAdapter;
import app.ads.ui.WatchListObserver;
import app.ads.ui.WatchListRemoveObserver2;
import app.anime.details.MultiModeObserver;
import app.browse.NetworkListAdapter;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public final class SwitchClickListener
        implements View.OnClickListener {
    public final int action;
    public final Object data;
    public final Object target;

    /**
     * The first object becomes target and the second becomes data.
     */
    public SwitchClickListener(int n2, Object object, Object object2) {
        this.action = n2;
        this.target = object;
        this.data = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Network branch for any code other than 0, 1 or 2: builds a dialog, titles it with
            // the network name and feeds the network id through the adapter's LiveData to fill the
            // list.
            default: {
                NetworkListAdapter.NetworkViewHolder networkViewHolder = (NetworkListAdapter.NetworkViewHolder) this.target;
                networkViewHolder.getClass();
                Network genre = (Network) this.data;
                Dialog dialog = new Dialog(networkViewHolder.adapter.activity);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the
                // screen and is anchored to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView rv_genres = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                textView.setText(genre.getName());

                NetworkListAdapter adapter = networkViewHolder.adapter;
                // The network id goes into titleLiveData as text. The derived data is observed
                // with the activity as lifecycle owner, and the observer is removed when the
                // dialog is dismissed.
                adapter.titleLiveData.setValue(String.valueOf(genre.getNetworkId()));
                final LiveData genresLiveData = Transformations.switchMap(adapter.titleLiveData, new com.renlarix.sdk.d_2(adapter, 2));
                genresLiveData.observe((BaseActivity) networkViewHolder.adapter.activity, new MultiModeObserver(1, networkViewHolder, rv_genres));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        genresLiveData.removeObservers((BaseActivity) networkViewHolder.adapter.activity);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button uses DialogDismissListener with code 3, which still dismisses;
                // the dismissal then triggers removal of the LiveData observer.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 2: {
                HorizontalMediaAdapter adapter = (HorizontalMediaAdapter) this.target;
                adapter.getClass();
                Media results = (Media) this.data;
                // The Media goes in as the "movie" extra for MovieDetailsActivity.
                adapter.context.startActivity(new Intent(adapter.context, MovieDetailsActivity.class).putExtra("movie", results));
                return;
            }
            case 1: {
                EpisodeDetailController.EpisodeListOwner listener = (EpisodeDetailController.EpisodeListOwner) this.target;
                EpisodeDetailController detailsActivity = listener.controller;
                // The remote path needs both the online-favorites setting at 1 and a non-null user
                // token; otherwise the item is stored through the local database.
                if (detailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && detailsActivity.authManager.getUser().token != null) {
                    Featured data = (Featured) this.data;
                    // inWatchlist is only read here, and this branch does not flip it.
                    if (listener.inWatchlist) {
                        ZalviMexHolder zalviMexHolder = detailsActivity.pagingHolder;
                        String mediaId = String.valueOf(data.getFeaturedId());
                        // The request runs on Schedulers.io() and reports on the main thread. The
                        // icon and label below change at once, without waiting for the result.
                        CastSessionHelper.observeOnMain(zalviMexHolder.remoteRepository.removeFromWatchlist(mediaId).subscribeOn(Schedulers.io())).subscribe(new WatchListRemoveObserver2(listener));
                        listener.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        listener.binding.favoriteText.setText(detailsActivity.activity.getText(R.string.add_to_my_list_player));
                    } else {
                        Timber.i("Added To Watchlist", new Object[0]);
                        ZalviMexHolder zalviMexHolder = detailsActivity.pagingHolder;
                        String mediaId = String.valueOf(data.getFeaturedId());
                        // Adding mirrors removal: the request runs on io, WatchListObserver gets
                        // the result, and the icon switches to the in-favorite state at once.
                        CastSessionHelper.observeOnMain(zalviMexHolder.remoteRepository.addToWatchlist(mediaId).subscribeOn(Schedulers.io())).subscribe(new WatchListObserver(listener));
                        listener.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        listener.binding.favoriteText.setText(detailsActivity.activity.getText(R.string.added_watchlist));
                    }
                } else {
                    Featured data = (Featured) this.data;
                    // The Animes record uses the featured id twice, then the title and poster, and
                    // is kept on the controller as favoriteAnime.
                    detailsActivity.favoriteAnime = new Animes(String.valueOf(data.getFeaturedId()), String.valueOf(data.getFeaturedId()), data.getFeaturedTitle(), data.getFeaturedPoster());
                    MediaManager mediaManager = detailsActivity.mediaManager;
                    // Round-trips the id through a String to an int for the DAO lookup.
                    int id2 = Integer.parseInt(String.valueOf(data.getFeaturedId()));
                    // The lookup decides the direction: a stored favorite is removed, and any
                    // other item is added.
                    if (mediaManager.userDao.isFavoriteAnime(id2)) {
                        Timber.i("Removed From Watchlist", new Object[0]);
                        RemoveSlideAnimeFromWatchlistAction disposable = new RemoveSlideAnimeFromWatchlistAction(listener, 4);
                        // The removal runs as a Completable on Schedulers.io(), and its Disposable
                        // is kept in the controller's disposableBag.
                        detailsActivity.disposableBag.add(new CompletableFromAction(disposable).subscribeOn(Schedulers.io()).subscribe());
                        listener.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        listener.binding.favoriteText.setText(detailsActivity.activity.getText(R.string.add_to_my_list_player));
                        com.applovin.impl.iy_2.d(detailsActivity.activity, R.string.remove_watch_list, detailsActivity.activity, 0);
                    } else {
                        Timber.i("Added To Watchlist", new Object[0]);
                        AddSlideAnimeToWatchlistAction disposable = new AddSlideAnimeToWatchlistAction(listener);
                        detailsActivity.disposableBag.add(new CompletableFromAction(disposable).subscribeOn(Schedulers.io()).subscribe());
                        listener.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        listener.binding.favoriteText.setText(detailsActivity.activity.getText(R.string.added_watchlist));
                        com.applovin.impl.iy_2.d(detailsActivity.activity, R.string.added_watchlist, detailsActivity.activity, 0);
                    }
                }
                return;
            }
            // Code 0 has no body and falls through to the code after the switch; the other cases
            // return before reaching it.
            case 0: 
        }
        // Settings branch: target must be the player activity and data the dialog that is closed
        // after SettingsActivity starts.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.target;
        int i2 = EasyPlexMainPlayer.DEFAULT_FLAGS;
        activity.getClass();
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        ((Dialog) this.data).dismiss();
    }
}
