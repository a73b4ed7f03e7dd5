/*
 * Click handler that picks its behavior from an integer kind and casts its two stored objects to
 * the types that branch expects. Kind 0 toggles a movie's watchlist state through either the
 * remote favorites API or the local media store. Kind 1 routes a stream source to an external app,
 * a quality chooser or a download sheet. Kinds 2 to 4 open the settings screen and dismiss a
 * dialog, and any other kind fetches the movie behind a featured item.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.adview.c_2;
import com.applovin.impl.a40;
import com.applovin.impl.px_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;

import app.ads.RewardedAdsController;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.MovieDetailsObserver;
import app.common.AppConfig;
import app.common.PlaybackLauncher;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import detailviews.AdsStarter;
import detailviews.CompactQualityLoadCallback;
import detailviews.DownloadClickListener;
import detailviews.MultiActionClickListener;
import detailviews.QualityLoadCallback;
import app.resolver.ChoiceDialogBuilder;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.streams.StreamSource;
import io.reactivex.disposables.Disposable;
import helpers.DialogWindowHelper;
import helpers.CastSessionHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; any other value runs the featured-movie fetch in the
     * default branch.
     */
    public final int kind;
    /**
     * Host for the branch: an activity, a view holder or an owner object, depending on kind; a
     * mismatched pair fails with ClassCastException at the first cast.
     */
    public final Object first;
    /**
     * Item the branch acts on: a Media, StreamSource, Dialog or Featured, depending on kind.
     */
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        Object item = second;
        Object target = first;

        switch (kind) {
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Media media = (Media) item;
                // The remote favorites path runs only when the setting is 1 and the user has an
                // id; otherwise the local watchlist is used, even for a signed-in user.
                if (activity.appSettings.getSettings().getFavoriteOnline() == 1 && activity.accountProvider.getUser().id != null) {
                    // In this path isLoading acts as the in-favorites flag: true leads to a
                    // removal and sets it to false, false leads to an add and sets it to true.
                    if (activity.isLoading) {
                        String id = media.getId();
                        // The request runs on the io scheduler and its result arrives on the main
                        // thread, while the flag and icon below change at once, before the server
                        // replies.
                        activity.genreAdapter.remoteRepository.removeFavorite(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MovieDetailsActivity.RemoveWatchListObserver(activity));
                        activity.isLoading = false;
                        activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue); // add

                    } else {
                        // Mirror of the removal path; the observer also receives the media being
                        // added.
                        activity.genreAdapter.remoteRepository.addFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.AddWatchListObserver(activity, media));
                        activity.isLoading = true;
                        activity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite); // remove

                    }
                } else {
                    // parseInt needs a decimal id, e.g. "123" gives 123; anything else throws
                    // NumberFormatException before the lookup runs.
                    int idd = Integer.parseInt(media.getId());
                    // This lookup runs synchronously on the click thread. Only the writes below
                    // are moved to Schedulers.io().
                    boolean isInWatchlist = activity.mediaRepository.localMediaDao.isWatchlisted(idd);
                    if (isInWatchlist) {
                        Timber.d("Removed From Watchlist", new Object[0]);
                        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                        Timber.Tree logger = Timber.asTree();
                        String message = "Movie Removed From Watchlist";
                        logger.d(message);
                        // The removal task runs inside a Completable on the io scheduler, and its
                        // disposable goes into the view model's composite, so clearing that
                        // container also disposes it.
                        a40 removeTask = new a40(viewModel, media);
                        Disposable disposable = new CompletableFromAction(removeTask).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.compositeDisposable.add(disposable);
                        // Icon and toast update right away without waiting for the io write.
                        activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                        PlaybackLauncher.showToast(activity.getApplicationContext(), media.getTitle() + activity.getString(R.string.remove_watch_list));
                    } else {
                        Timber.d("Added To Watchlist", new Object[0]);
                        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                        Timber.d("Movie Added To Watchlist");
                        AddMovieToWatchlistAction updateTask = new AddMovieToWatchlistAction(viewModel, media);
                        Disposable disposable = new CompletableFromAction(updateTask).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.compositeDisposable.add(disposable);
                        activity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                        // Here the title is a format argument of the string resource, whereas the
                        // removal toast puts the title in front of its string.
                        PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.added_to_watchlist, media.getTitle()));
                    }
                }
                break;

            case 1:
                AdsStarter.ViewHolder holder = (AdsStarter.ViewHolder) target;
                AdsStarter controller = holder.outer;
                StreamSource streamSource = (StreamSource) item;
                // A setting of 1 offers the download options sheet for plain links; any other
                // value hands plain links straight to holder.handleDownload. External and
                // supported-host sources are routed the same way in both.
                int enablePlayer = controller.appSettings.getSettings().getDownloadOptions();
                if (enablePlayer == 1) {
                    // External sources go to whatever app handles ACTION_VIEW for the link;
                    // startActivity throws ActivityNotFoundException when none does.
                    if (streamSource.getExternal() == 1) {
                        controller.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(streamSource.getLink())));
                    } else if (streamSource.getSupportedHosts() == 1) {
                        // A new ChoiceDialogBuilder is made on every click and stored on the
                        // controller, replacing the previous one.
                        ChoiceDialogBuilder qualityDialog = new ChoiceDialogBuilder(controller.context);
                        controller.choiceDialog = qualityDialog;
                        // The token is set only when an extractor config exists and the settings
                        // check returns false; otherwise the static ChoiceDialogBuilder.token
                        // keeps its previous value.
                        if (controller.appSettings.getSettings().getExtractorConfig() != null) {
                            if (!androidx.datastore.preferences.protobuf.e_2.c(controller.appSettings)) {
                                ChoiceDialogBuilder dialogBuilder = controller.choiceDialog;
                                ChoiceDialogBuilder.token = px_2.d(controller.appSettings, dialogBuilder);
                            }
                        }
                        // baseUrl and token are static, so every builder shares them; both are set
                        // here before load is called.
                        String baseUrl = AppConfig.apiBaseUrl;
                        ChoiceDialogBuilder.baseUrl = baseUrl;
                        ChoiceDialogBuilder dialogBuilder2 = controller.choiceDialog;
                        // The listener is attached before load, so the loaded result reaches
                        // QualityLoadCallback with this holder and source.
                        QualityLoadCallback callback = new QualityLoadCallback(holder, streamSource);
                        dialogBuilder2.listener = callback;
                        controller.choiceDialog.load(streamSource.getLink());
                    } else {
                        // Download options sheet: its window params are pinned to the bottom and
                        // sized to match the parent in both directions.
                        Dialog bottomSheetDialog = new Dialog(controller.context);
                        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                                c_2.b(bottomSheetDialog, 1, R.layout.dialog_download_options, false), 0);
                        q0_2.d(bottomSheetDialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout withAdmButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.withAdm);
                        LinearLayout withAppButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.withApp);
                        LinearLayout with1DMButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.with1DM);
                        // The withAdm option reuses ContentClickListener kind 1, which starts a
                        // download of the source's link.
                        withAdmButton.setOnClickListener(new ContentClickListener(1, holder, streamSource));
                        with1DMButton.setOnClickListener(new DownloadClickListener(holder, streamSource));
                        withAppButton.setOnClickListener(new MultiActionClickListener(holder, streamSource, bottomSheetDialog, 0));
                        bottomSheetDialog.show();
                        bottomSheetDialog.getWindow().setAttributes(layoutParams);
                        bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(bottomSheetDialog, 0));
                        bottomSheetDialog.show();
                        bottomSheetDialog.getWindow().setAttributes(layoutParams);
                    }
                } else {
                    if (streamSource.getExternal() == 1) {
                        controller.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(streamSource.getLink())));
                    } else if (streamSource.getSupportedHosts() == 1) {
                        ChoiceDialogBuilder qualityDialog = new ChoiceDialogBuilder(controller.context);
                        controller.choiceDialog = qualityDialog;
                        if (controller.appSettings.getSettings().getExtractorConfig() != null) {
                            if (!androidx.datastore.preferences.protobuf.e_2.c(controller.appSettings)) {
                                ChoiceDialogBuilder dialogBuilder = controller.choiceDialog;
                                ChoiceDialogBuilder.token = px_2.d(controller.appSettings, dialogBuilder);
                            }
                        }
                        String baseUrl = AppConfig.apiBaseUrl;
                        ChoiceDialogBuilder.baseUrl = baseUrl;
                        ChoiceDialogBuilder dialogBuilder2 = controller.choiceDialog;
                        // Same as the branch above, except the quality result goes to
                        // CompactQualityLoadCallback.
                        CompactQualityLoadCallback callback = new CompactQualityLoadCallback(holder, streamSource);
                        dialogBuilder2.listener = callback;
                        controller.choiceDialog.load(streamSource.getLink());
                    } else {
                        // Plain links skip any chooser and go straight to the holder.
                        holder.handleDownload(streamSource, streamSource.getLink());
                    }
                }
                break;

            case 2:
                // Kinds 2 to 4 each take a Dialog as the item: they start SettingsActivity from
                // the host and then dismiss the dialog, each with a different host type.
                int flags = EpisodeDetailsActivity.DEFAULT_FLAGS;
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) target;
                episodeActivity.startActivity(new Intent(episodeActivity, SettingsActivity.class));
                ((Dialog) item).dismiss();
                break;

            case 3:
                int noFlags = StreamingetailsActivity.NO_FLAGS;
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) target;
                streamingActivity.startActivity(new Intent(streamingActivity, SettingsActivity.class));
                ((Dialog) item).dismiss();
                break;

            case 4:
                // The settings screen starts from the controller's stored context, not the clicked
                // view's.
                RewardedAdsController adsController = ((RewardedAdsController.AdLoadHolder) target).outer;
                adsController.context.startActivity(new Intent(adsController.context, SettingsActivity.class));
                ((Dialog) item).dismiss();
                break;

            default:
                // The featured content id is sent as a string with the user's token on the io
                // scheduler; CastSessionHelper.observeOnMain wraps the request and
                // MovieDetailsObserver, built from the owner, receives the movie.
                EpisodeDetailController.EpisodeListOwner episodeOwner = (EpisodeDetailController.EpisodeListOwner) target;
                Featured featured = (Featured) item;
                CastSessionHelper.observeOnMain(episodeOwner.outer.mediaManager.remoteApi
                                .fetchMovie(String.valueOf(featured.getContentId()), episodeOwner.outer.authManager.getUser().token)
                                .subscribeOn(Schedulers.io()))
                        .subscribe(new MovieDetailsObserver(episodeOwner));
                break;
        }
    }
}
