/*
 * Handles two unrelated clicks, and the action value picks the one that runs. Action 0 toggles a
 * series in or out of the watchlist on SerieDetailsActivity, either online through the remote
 * repository or in the local database through the view model. In both cases the favorite icon and
 * state change at once, without waiting for the operation's result. Any other action clears the
 * app cache directory on SettingsActivity, shows a toast and dismisses the Dialog passed as
 * payload.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.l20;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.viewmodels.SerieDetailViewModel;

import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.player.listeners.SubtitleDownloadTask;
import helpers.CastSessionHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class FavoriteOrCacheClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final Object payload;
    public final int action;

    public FavoriteOrCacheClickListener(AppCompatActivity activity, Object payload, int action) {
        this.action = action;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        Object payload = this.payload;
        // Action 0 needs a SerieDetailsActivity and a Media payload. Any other value needs a
        // SettingsActivity and a Dialog payload, or the casts fail.
        switch (action) {
            case 0:
                SerieDetailsActivity activity = (SerieDetailsActivity) this.activity;


                // The online path needs both the favoriteOnline setting equal to 1 and a non-null
                // user token. If either is missing, the local database path runs.
                if (activity.appSettings.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getUser().token != null) {
                    // fromCache holds the current online favorite state: true removes the series,
                    // false adds it.
                    if (activity.fromCache) {
                        Media mediaItem = (Media) payload;
                        ZalviMexHolder appDataStore = activity.appDataStore;
                        String mediaId = mediaItem.getId();
                        // The request runs on the io scheduler and is observed on the main thread.
                        // WatchlistRemovedSubscriber receives the outcome.
                        CastSessionHelper.observeOnMain(appDataStore.remoteRepository.removeFavoriteOnline(mediaId).subscribeOn(Schedulers.io())).subscribe(new WatchlistRemovedSubscriber(activity));

                        // The flag and icon flip before the request finishes, so a second tap
                        // sends the opposite request.
                        activity.fromCache = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Media mediaItem = (Media) payload;
                        ZalviMexHolder appDataStore = activity.appDataStore;
                        String mediaId = mediaItem.getId();
                        CastSessionHelper.observeOnMain(appDataStore.remoteRepository.addFavoriteOnline(mediaId).subscribeOn(Schedulers.io())).subscribe(new WatchlistAddedSubscriber(activity));

                        activity.fromCache = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path is keyed by the series id as an int. A non-numeric id throws
                    // NumberFormatException before anything changes.
                    com.torvalix.data.local.entity.Series series = activity.series;
                    MediaManager apiService = activity.apiService;
                    int intId = Integer.parseInt(series.getId());
                    // The membership check runs on the calling thread, and its result picks
                    // between removal and addition.
                    if (apiService.dbSeriesDao.containsSerie(intId)) {
                        Object[] args = new Object[0];
                        Timber.Tree logger = Timber.asTree();
                        logger.d("Removed From Watchlist", args);
                        SerieDetailViewModel viewModel = activity.viewModel;
                        viewModel.getClass();
                        logger.d("Serie Removed From Watchlist");
                        l20 action = new l20(viewModel, series);
                        // The removal runs on the io scheduler. Its disposable is stored with the
                        // view model's other subscriptions.
                        Disposable cd = new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.compositeDisposable.add(cd);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        // The toast text is the removed string, then ": ", then the series name.
                        PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.removed) + ": " + series.getName());
                    } else {
                        Object[] args = new Object[0];
                        Timber.Tree logger = Timber.asTree();
                        logger.d("Added To Watchlist", args);
                        SerieDetailViewModel viewModel = activity.viewModel;
                        viewModel.getClass();
                        logger.d("Serie Added To Watchlist");
                        SubtitleDownloadTask action = new SubtitleDownloadTask(viewModel, series);
                        // The addition runs the same way as the removal, on the io scheduler, with
                        // its disposable kept in the view model.
                        Disposable cd = new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.compositeDisposable.add(cd);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.added) + ": " + series.getName());
                    }
                }
                return;
            default:
                int i = SettingsActivity.DEFAULT_STATE;
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                settingsActivity.getClass();
                try {
                    // A failed deletion is only logged with its message, and the code carries on.
                    SettingsActivity.deleteRecursively(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    Object[] args = new Object[]{e.getMessage()};
                    Timber.e("Error Deleting : %s", args);
                }
                AppCompatActivity appCompatActivity = settingsActivity;
                // This toast appears even when deletion threw, and the payload dialog is dismissed
                // after it.
                Toast.makeText(appCompatActivity, appCompatActivity.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
                ((Dialog) payload).dismiss();
                return;
        }
    }
}
