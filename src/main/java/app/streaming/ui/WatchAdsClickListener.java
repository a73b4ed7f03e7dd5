/*
 * Handles three click actions chosen by the constructor's mode, casting the untyped target and
 * payload fields per mode. Mode 0 toggles a media item in or out of the watchlist on the streaming
 * details screen. With online favorites off or no user token, it writes to the local database in
 * the background. Otherwise it calls the remote add or remove endpoint and records the state in
 * the activity's paused flag, and both paths swap the favorite icon at once. Mode 1 fetches a
 * featured item's details for MovieDetailsObserver, and any other mode opens MovieDetailsActivity
 * for the media.
 */
package app.streaming.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Stream;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.MovieDetailsObserver;
import app.ads.ui.HorizontalMediaAdapter;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import helpers.CastSessionHelper;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import watchlist.AddToWatchlistAction;

/**
 * Mode 0 toggles the watchlist state of a media item, mode 1 loads a featured item's details,
 * any other mode opens the movie details screen.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    /**
     * Holds the activity in mode 0, an EpisodeDetailController.EpisodeListOwner in mode 1, and a
     * HorizontalMediaAdapter in any other mode.
     */
    public final Object target;
    /**
     * Holds a Media in mode 0 and in any mode other than 1; in mode 1 it holds a Featured.
     */
    public final Parcelable payload;

    public final int mode;

    public WatchAdsClickListener(Object target, Parcelable payload, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                // Holds getFavoriteOnline(). The remote path is used only when this is 1 and the
                // user token is non-null.
                int adsEnabled = activity.settings.getSettings().getFavoriteOnline();
                Media media = (Media) payload;

                // Without the online option or a signed-in user the local watchlist is used
                if (adsEnabled != 1 || activity.adManager.getUser().token == null) {
                    // The local add and remove actions work on the activity's current Stream,
                    // while the membership check uses the media id.
                    Stream stream = activity.stream;
                    MediaManager manager = activity.adsRepository;
                    // The media id must parse as an int, or parseInt throws NumberFormatException
                    // before anything changes.
                    int mediaId = Integer.parseInt(media.getId());

                    // Current local membership sets the direction: present means remove, absent
                    // means add.
                    if (manager.localMediaDao.isInWatchlist(mediaId)) {
                        Object[] args = new Object[0];
                        Timber.Tree logger = Timber.asTree();
                        String message = "Removed From Watchlist";
                        logger.d(message, args);
                        StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                        String logMessage = "Serie Removed From Watchlist";
                        logger.d(logMessage);
                        CompletableFromAction action = new CompletableFromAction(new watchlist.RemoveFromWatchlistAction(viewModel, stream));
                        // The removal runs on the IO scheduler, and its Disposable is added to the
                        // view model's disposables.
                        Disposable completable = action.subscribeOn(Schedulers.io()).subscribe();
                        viewModel.disposables.add(completable);

                        // The icon and the toast change at once, without waiting for the
                        // background write.
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

                        Toast.makeText(activity, activity.getString(R.string.remove_watch_list), 0).show();
                        return;
                    }

                    Object[] args2 = new Object[0];
                    Timber.Tree logger2 = Timber.asTree();
                    String message2 = "Added To Watchlist";
                    logger2.d(message2, args2);
                    StreamingDetailViewModel viewModel2 = activity.streamingDetailViewModel;
                    String logMessage2 = "Serie Added To Watchlist";
                    logger2.d(logMessage2);
                    CompletableFromAction action2 = new CompletableFromAction(new AddToWatchlistAction(viewModel2, stream));
                    // The add mirrors the removal: it runs on IO, and its Disposable goes into the
                    // same view model's disposables.
                    Disposable completable2 = action2.subscribeOn(Schedulers.io()).subscribe();
                    viewModel2.disposables.add(completable2);

                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);

                    Toast.makeText(activity, activity.getString(R.string.added_watchlist), 0).show();
                    return;
                }

                // In the remote path, the activity's paused flag decides the direction: false
                // means add now, and true means remove now.
                if (!activity.paused) {
                    ZalviMexHolder holder = activity.config;
                    String mediaId2 = media.getId();
                    holder.remoteRepository.addFavorite(mediaId2)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WatchlistAddObserver(activity, media));

                    // The flag and the icon flip as soon as the request is subscribed, before
                    // WatchlistAddObserver sees the server's reply.
                    activity.paused = true;

                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }

                ZalviMexHolder holder2 = activity.config;
                String mediaId3 = media.getId();
                holder2.remoteRepository.removeFavorite(mediaId3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WatchListSubscriber(activity));

                // The same applies to removal: the flag is cleared before WatchListSubscriber
                // receives the response.
                activity.paused = false;

                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
            }
            case 1: {
                EpisodeDetailController.EpisodeListOwner listOwner = (EpisodeDetailController.EpisodeListOwner) target;
                EpisodeDetailController controller = listOwner.owner;
                MediaManager manager = controller.mediaManager;
                String featuredId = String.valueOf(((Featured) payload).getFeaturedId());
                // The token from settings is sent with the featured id as the request's key
                // argument.
                String apiKey = controller.settings.getSettings().token;
                // The details request runs on IO and is wrapped by CastSessionHelper.observeOnMain
                // before MovieDetailsObserver subscribes.
                CastSessionHelper.observeOnMain(manager.apiService.getMediaDetails(featuredId, apiKey).subscribeOn(Schedulers.io()))
                        .subscribe(new MovieDetailsObserver(listOwner));
                break;
            }
            default: {
                HorizontalMediaAdapter adapter = (HorizontalMediaAdapter) target;
                Context context = adapter.context;
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                // The media travels under the "movie" extra, which requires it to be Parcelable,
                // as the payload field's type already ensures.
                intent.putExtra("movie", (Media) payload);
                context.startActivity(intent);
                break;
            }
        }
    }
}
