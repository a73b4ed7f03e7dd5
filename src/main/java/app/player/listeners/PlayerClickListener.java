/*
 * Handles a click: type 0 retries loading the current title's details in the player, and any other
 * type opens the contact link from the home fragment's settings. The retry path shows the loader,
 * rebinds the action button, then picks a detail request from the controller's time label: "0"
 * movie, "1" series, "anime" anime, and "streaming" stream, the last only when streaming is
 * enabled. Each request runs on the IO scheduler and is delivered through
 * ThreadUtils.onMainThread. It is added to the view model's composite disposable, and its result
 * feeds a LiveData that the activity observes.
 */
package app.player.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeFragment2;
import app.player.ui.PlayerViewModel2;
import app.ui.callbacks2.MultiTypeObserver;

import detailviews.CallbackAdapter;

import com.applovin.impl.i10;
import com.applovin.impl.sdk.ad.t_2;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.viewmodels.PlayerViewModel;

import scheduling.BackgroundSchedulers;
import subscribers.ConsumerObserver;
import threading.ThreadUtils;

public final class PlayerClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * Kept so that repeated movie retries on this listener register the movie-detail observer only
     * once.
     */
    private app.browse.DecoratedRatingListingObserver movieDetailObserver;

    public PlayerClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object player= target;
        switch (this.type) {
            case 0:
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) player;
                activity.binding.loaderView.setVisibility(View.VISIBLE);
                activity.binding.actionButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(activity, 1));
                PlayerViewModel2 vm = (PlayerViewModel2) activity.getPlayerController();
                String timeLabel = vm.getTimeLabel();
                // The constant-first equals also handles a null label, which then matches no
                // branch and only hides the error layout.
                if ("0".equals(timeLabel)) {
                    PlayerViewModel viewModel = activity.playerViewModel;
                    // For movies, the controller's subtitle-language value is the id passed to
                    // getMovieDetail.
                    String episodeNumber = ((PlayerViewModel2) activity.getPlayerController()).getSubtitleLanguage();
                    String safeApiUid = activity.settingsManager.getSettings().apiKey;
                    ConsumerObserver observer = new ConsumerObserver<>(new i10(viewModel.mediaDetail), new CallbackAdapter(viewModel, 5));
                    ThreadUtils.onMainThread(viewModel.mediaRepository.requestApi.getMovieDetail(episodeNumber, safeApiUid)
                            .subscribeOn(BackgroundSchedulers.IO)).subscribe(observer);
                    // Adding the observer to the composite disposable lets the view model dispose
                    // the request when it clears it.
                    viewModel.compositeDisposable.add(observer);
                    if (movieDetailObserver == null) {
                        movieDetailObserver = new app.browse.DecoratedRatingListingObserver(activity, 1);
                        activity.playerViewModel.mediaDetail.observe(activity, movieDetailObserver);
                    }
                } else {
                    vm = (PlayerViewModel2) activity.getPlayerController();
                    String timeLabel2 = vm.getTimeLabel();
                    if ("1".equals(timeLabel2)) {
                        PlayerViewModel viewModel = activity.playerViewModel;
                        String seriesId = ((PlayerViewModel2) activity.getPlayerController()).getSeriesId();
                        String safeApiUid = activity.settingsManager.getSettings().apiKey;
                        ConsumerObserver observer = new ConsumerObserver<>(new t_2(viewModel.serieDetail), new CallbackAdapter(viewModel, 5));
                        ThreadUtils.onMainThread(viewModel.mediaRepository.requestApi.getSerieDetail(seriesId, safeApiUid)
                                .subscribeOn(BackgroundSchedulers.IO)).subscribe(observer);
                        viewModel.compositeDisposable.add(observer);
                        // Unlike the movie branch, this attaches a new observer on every click, so
                        // repeated retries stack observers on serieDetail.
                        activity.playerViewModel.serieDetail.observe(activity,
                                new com.paypal.pyplcheckout.ui.feature.home.customviews.e_2(activity, 2));
                    } else {
                        vm = (PlayerViewModel2) activity.getPlayerController();
                        String timeLabel3 = vm.getTimeLabel();
                        if ("anime".equals(timeLabel3)) {
                            PlayerViewModel viewModel = activity.playerViewModel;
                            String seriesId = ((PlayerViewModel2) activity.getPlayerController()).getSeriesId();
                            String safeApiUid = activity.settingsManager.getSettings().apiKey;
                            ConsumerObserver observer = new ConsumerObserver<>(new t_2(viewModel.serieDetail), new CallbackAdapter(viewModel, 5));
                            ThreadUtils.onMainThread(viewModel.mediaRepository.requestApi.getAnimeDetail(seriesId, safeApiUid)
                                    .subscribeOn(BackgroundSchedulers.IO)).subscribe(observer);
                            viewModel.compositeDisposable.add(observer);
                            // Also adds a fresh observer to serieDetail on each click.
                            activity.playerViewModel.serieDetail.observe(activity,
                                    new com.paypal.pyplcheckout.ui.feature.home.customviews.f_2(activity, 2));
                        } else {
                            vm = (PlayerViewModel2) activity.getPlayerController();
                            timeLabel = vm.getTimeLabel();
                            // With label "streaming" but any streaming setting other than 1, no
                            // request is sent.
                            if ("streaming".equals(timeLabel)
                                    && activity.settingsManager.getSettings().getEnableStreaming() == 1) {
                                PlayerViewModel viewModel = activity.playerViewModel;
                                String postPlayerErrorObserver = ((PlayerViewModel2) activity.getPlayerController()).getSubtitleLanguage();
                                String networkErrorObserver = activity.settingsManager.getSettings().apiKey;
                                ConsumerObserver observer = new ConsumerObserver<>(new i10(viewModel.mediaDetail), new CallbackAdapter(viewModel, 5));
                                ThreadUtils.onMainThread(viewModel.mediaRepository.requestApi.getStreamDetail(postPlayerErrorObserver, networkErrorObserver)
                                        .subscribeOn(BackgroundSchedulers.IO)).subscribe(observer);
                                viewModel.compositeDisposable.add(observer);
                                activity.playerViewModel.mediaDetail.observe(activity, new MultiTypeObserver(activity, 4));
                            }
                        }
                    }
                }
                // Runs for every label, including one that matched no branch, so the error layout
                // is hidden even when nothing was requested.
                if (activity.binding.errorLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.errorLayout.setVisibility(View.GONE);
                }
                break;
            default:
                    // A null or blank contact link falls back to the fixed channel link.
                    HomeFragment2 fragment = (HomeFragment2) player;
                    if (fragment.appConfig.getSettings().getContactLink() != null && fragment.appConfig.getSettings().getContactLink().trim().isEmpty() == false) {
                        fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.getSettings().getContactLink())));
                    } else {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
                    }
                break;
        }
    }
}
