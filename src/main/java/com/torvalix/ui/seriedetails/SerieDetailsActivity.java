package com.torvalix.ui.seriedetails;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ui.CastListAdapter;
import app.common.PlaybackLauncher;
import app.common.StateViewModel;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.ui.callbacks.SerieDetailObserver;
import app.ui.callbacks2.CommentsFragment;
import app.ui.callbacks2.PlaybackCallback;
import app.ui.callbacks2.RewardedAdLoadHandler;
import app.ui.callbacks2.SdkCleanupTask;
import app.ui.comments.CommentsAdapter;

import com.applovin.impl.zw_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.di.Injectable;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;
import com.torvalix.data.model.media.Resume;
import com.torvalix.databinding.DetailBinding;
import com.torvalix.ui.viewmodels.LoginViewModel;
import com.torvalix.ui.viewmodels.SerieDetailViewModel;

import java.util.List;

import config.AdConfig2;
import episodes.Episode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import settings.AdLimiter;
import settings.AppSettings;
import tf.HomeContent;
import zh.ApiConfig;

/**
 * The details screen of a series: its header, the season picker with the chosen season's episodes,
 * the resume point of the last episode watched, and the favourite, rating, comments and report
 * actions. The screen's handlers (app.ui.callbacks2) read and write the fields below; the media is
 * loaded by the view model and drawn by {@link SerieDetailObserver} (kind 1).
 */
public class SerieDetailsActivity extends AppCompatActivity implements Injectable {
    /** Read by handlers only to load the class; kept as the other screens keep theirs. */
    public static int initialState;

    public DetailBinding binding;
    public SerieDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public ViewModelProvider.Factory viewState;
    public Object headerAdapter;
    public Object episodesAdapterOne;
    public StateViewModel repository;
    public AdConfig2 dataSource;
    public boolean vpnRequired;
    /** When false, choosing a season closes the screen (SeasonSelectedListener). */
    public boolean adRequested = true;
    public MediaManager apiService;
    public AppSettings settingsManager;
    public AppSettings appSettings;
    public AdLimiter sessionHelper;
    public AdLimiter tokenManager;
    public ApiConfig userSettings;
    public SharedPreferences preferences;
    public ZalviMexHolder appDataStore;
    /** The cast row. */
    public CastListAdapter episodesAdapter = new CastListAdapter();
    /** The chosen season's episode list. */
    public CommentsFragment adapter;
    /** The comments, filled once the count is fetched and again when the comments dialog opens. */
    public CommentsAdapter cachedData = new CommentsAdapter();
    public Media media;
    public Series series;
    public String mediaKey;
    public String lastUrl;
    public boolean fromCache;
    public boolean viewReady;
    public Session castSession;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public RewardedAd googleRewardedAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_serie_details);
        if (appSettings == null) {
            appSettings = settingsManager;
        }
        if (tokenManager == null) {
            tokenManager = sessionHelper;
        }
        if (viewModel == null) {
            // Without the component's factory the view model is built over the injected fields.
            viewModel = viewModelFactory != null
                    ? new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class)
                    : new SerieDetailViewModel(apiService, settingsManager);
        }
        if (loginViewModel == null && viewModelFactory != null) {
            loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        }
        episodesAdapter.activity = this;
        binding.castRecyclerView.setAdapter(episodesAdapter);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        Media extra = getIntent().getParcelableExtra("movie");
        if (extra != null) {
            viewModel.media.observe(this, new SerieDetailObserver(this, 1));
            viewModel.loadMedia(extra.getId());
        }
    }

    /** Back from the player: the series is read again, so its history entry's resume point shows. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadSerieData();
    }

    /** Loads the series again (after a rating or a review), redrawing the screen. */
    public void loadSerieData() {
        if (media != null) {
            viewModel.loadMedia(media.getId());
        }
    }

    /** Ends the loading state once a season is shown. */
    public void postWhenReady() {
        if (viewReady) {
            new Handler(Looper.getMainLooper()).post(new SdkCleanupTask(this, 0));
        }
    }

    /** Loads AdMob's rewarded ad for the next locked episode; the handler keeps it. */
    public void loadRewardedAd() {
        if (googleRewardedAd == null) {
            RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadHandler(this));
        }
    }

    /**
     * Resumes the episode of a history entry: its links are fetched from the server, then
     * {@link PlaybackCallback} picks the stream and plays it.
     */
    public void fetchResumeInfo(History history, Media media) {
        apiService.apiRepository.getEpisodeDetails(history.episodeId, settingsManager.getSettings().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaybackCallback(history, media, this));
    }

    /**
     * Shows how far the history's episode was watched: only a resume point of that episode saved on
     * this device with a position counts; any other hides the progress.
     */
    public void updateResumeProgress(History history, Resume resume) {
        if (resume == null || resume.getPosition() == null || resume.getDuration() == null
                || resume.getDuration() == 0 || resume.getEpisodeId() == null
                || !resume.getEpisodeId().equals(history.episodeId)
                || !PlaybackLauncher.getDeviceId(this).equals(resume.getDeviceId())) {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
            return;
        }
        // For example, position 1800 of duration 7200 gives 25.
        double percent = (100.0d * resume.getPosition()) / resume.getDuration();
        binding.resumeProgressLayout.setVisibility(View.VISIBLE);
        binding.resumeProgressBar.setVisibility(View.VISIBLE);
        binding.resumeProgressBar.setProgress((int) percent);
        binding.timeRemaining.setVisibility(View.VISIBLE);
        binding.timeRemaining.setText(PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true));
    }

    /** Plays the history's episode from the first link of the fetched episode. */
    public static void playWithHistory(SerieDetailsActivity activity, History history, HomeContent response, Media media) {
        playFirstLink(activity, response.getEpisodes());
    }

    /** Plays the history's episode from the first link of the episode content. */
    public static void resumeFromHistory(SerieDetailsActivity activity, History history, HomeContent content, Media media) {
        playFirstLink(activity, content.getEpisodes());
    }

    /** Plays the history's episode on a link the user chose or a resolver returned. */
    public static void playWithHistoryAndSource(SerieDetailsActivity activity, String url, History history,
                                                HomeContent content, Media media) {
        PlaybackLauncher.playEpisodeWithSettings(activity, url, content.getEpisodes().get(0), activity.settingsManager);
    }

    /** A hotstar link, once resolved, plays like any chosen link. */
    public static void handleHotstarSourceClick(SerieDetailsActivity activity, String url, History history,
                                                HomeContent content, Media media) {
        playWithHistoryAndSource(activity, url, history, content, media);
    }

    private static void playFirstLink(SerieDetailsActivity activity, List<Episode> episodes) {
        Episode episode = episodes.get(0);
        PlaybackLauncher.playEpisodeWithSettings(activity, episode.getStreams().get(0).getLink(), episode,
                activity.settingsManager);
    }
}
