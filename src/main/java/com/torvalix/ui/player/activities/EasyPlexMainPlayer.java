package com.torvalix.ui.player.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ListAdapter;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvalix.R;
import com.torvalix.data.local.EasyPlexDatabase;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.media.Resume;
import com.torvalix.di.Injectable;
import com.torvalix.ui.viewmodels.PlayerViewModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import access.AccessChecker;

import app.ads.EpisodeAdapter;
import app.ads.MediaPlayerHost;
import app.ads.SubtitleAdapter;
import app.ads.AdsBridge;
import app.ads.client.AdsClient;
import app.ads.core.AdSession;
import app.core.Analytics;
import app.common.FileDownloader;
import app.common.PlaybackLauncher;
import app.episodes.StreamItem;
import app.media.MediaInfoFactory;
import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;
import app.network.MediaApi;
import app.player.listeners.ActionClickListener;
import app.player.listeners.AppodealInterstitialListener;
import app.player.listeners.InterstitialLoadCallback;
import app.player.listeners.LevelPlayAdListener;
import app.player.listeners.MaxAdHiddenListener;
import app.player.listeners.MediaObserver;
import app.player.listeners.PlayerActivity;
import app.player.listeners.PlaybackCompletionListener;
import app.player.listeners.PlayerOverlayClickListener;
import app.player.listeners.ServerSelectDialogListener;
import app.player.listeners.SourceChoiceClickListener;
import app.player.listeners.SourceClickListener;
import app.player.ui.PlayerViewModel2;
import app.player2.PlayerEventListener;
import app.resolver.ChoiceDialogBuilder;
import config.AdConfig2;
import controller.ModeController;
import episodes.Episode;
import quality.QualityOption;
import settings.AdLimiter;
import settings.AppSettings;
import settings.Settings;
import subtitles.SubtitleTrack;
import tf.HomeContent;
import app.core.AnalyticsTracker;
import zh.ApiConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in player. It is opened with the media model to play under "easyplex_media_key",
 * plays it through the base's ExoPlayer, and hosts the in-player lists
 * (seasons and episodes, subtitles, genres and movies) that its listeners fill. Quality, server
 * and subtitle picks come back here as a new model, played from the start (playMedia) or from
 * where playback stands (reloadMedia).
 */
public class EasyPlexMainPlayer extends PlayerActivity implements Injectable {
    /** The intent extra that holds the MediaInfoFactory to play. */
    public static final String KEY_MEDIA = "easyplex_media_key";
    /** Read by callers only to have this class loaded; no flag is set. */
    public static final int DEFAULT_FLAGS = 0;

    // Set by the injector
    public ViewModelProvider.Factory viewModelFactory;
    public AnalyticsTracker analyticsHelper;
    public boolean tvShow;
    public SharedPreferences preferences;
    public ApiConfig mediaRepository;
    public AdConfig2 downloadHelper;
    public MediaApi apiService;
    public AppSettings settingsManager;
    public String accessToken;
    public String userToken;
    public Analytics analytics;
    public EasyPlexDatabase sqLiteHelper;
    public Boolean openMenuPlayerSettings;
    public FirebaseRemoteConfig remoteConfiguration;
    public AdSession adsConfig;
    public AnalyticsTracker analyticsHelper2;
    public PlayerEventListener playerLogs;
    public Analytics firebaseAnalytics;
    public AdsClient ctaHelper;
    public Boolean dataSaverMode;
    public Handler handler;
    public AdLimiter authManager;
    public SharedPreferences.Editor editor;
    public AdsBridge adStateManager;
    public MediaManager mediaManager;
    public MediaQueryProvider extraRepository;

    /** This screen while it lives; null once destroyed, so late callbacks leave it alone. */
    public EasyPlexMainPlayer activePlayer;
    public PlayerViewModel playerViewModel;
    /** The model now playing. */
    public MediaInfoFactory currentMediaModel;
    /** The path of the last subtitle file unzipped for this media. */
    public String subtitleUri;
    public String mediaGenre;
    public ChoiceDialogBuilder choiceDialogBuilder;
    public EpisodeAdapter episodeAdapter;
    public SubtitleAdapter subtitleAdapter;
    /** The in-player movie list of the picked genre. */
    public ListAdapter mediaListAdapter;
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    /** Pages of 12 for the genre's movie list. */
    public final PagedList.Config pageConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(true).setPageSize(12).setPrefetchDistance(12)
            .setInitialLoadSizeHint(12).build();
    public MediaPlayerHost mediaPlayerHost;
    public int genrePosition;
    public int spinnerPosition;
    public int seasonPosition;
    /** The up-next countdown, kept so that the panel's close button can cancel it. */
    public CountDownTimer nextEpisodeTimer;
    public InterstitialAd admobInterstitial;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    private final List<Media> mediaList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.setLifecycleOwner(this);
        activePlayer = this;
        viewModel = new PlayerViewModel2();
        viewModel.preferences = preferences;
        if (viewModelFactory != null) {
            playerViewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        }
        choiceDialogBuilder = new ChoiceDialogBuilder(this);
        subtitleAdapter = new SubtitleAdapter();
        currentMediaModel = (MediaInfoFactory) getIntent().getSerializableExtra(KEY_MEDIA);
        if (currentMediaModel != null) {
            mediaGenre = currentMediaModel.mediaGenre;
        }
        Media media = getIntent().getParcelableExtra("movie");
        if (media != null) {
            viewModel.mediaPremium = media.getPremium();
            // A title with several servers can be switched to another one from the header.
            if (media.getVideos() != null && media.getVideos().size() > 1) {
                binding.serverButton.setVisibility(View.VISIBLE);
                binding.serverButton.setOnClickListener(view -> showServers(media));
            }
            if (media.getSubtitles() != null && !media.getSubtitles().isEmpty()) {
                binding.subtitleButton.setVisibility(View.VISIBLE);
                binding.subtitleButton.setOnClickListener(view -> showSubtitles(media.getSubtitles()));
                loadDefaultSubtitle(media.getSubtitles());
            }
        }
        // A series or anime episode can switch to another episode of its seasons from the header.
        if (currentMediaModel != null && ("1".equals(currentMediaModel.mediaType) || "anime".equals(currentMediaModel.mediaType))) {
            binding.episodesButton.setVisibility(View.VISIBLE);
            binding.episodesButton.setOnClickListener(view -> openEpisodes());
        }
        viewModel.aspectRatioHelper = new ModeController(binding.playerView);
        if (preferences != null) {
            viewModel.aspectRatioHelper.setAspectRatio(preferences.getInt("player_aspect_ratio", 0));
            applySubtitleStyle();
        }
        binding.aspectButton.setText(viewModel.aspectRatioHelper.mode.getDescription(this));
        binding.aspectButton.setOnClickListener(view -> nextAspectMode());
        // The controller's skip buttons step by the seconds the settings store (time_to_skip).
        binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_ffwd_with_amount).setOnClickListener(view -> viewModel.seekByStep(true));
        binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_rew_with_amount).setOnClickListener(view -> viewModel.seekByStep(false));
        // The MAX interstitial that the up-next gate shows; MaxAdHiddenListener loads the next one.
        if (settingsManager != null && AccessChecker.getAccessLevel(authManager) != 1
                && getString(R.string.applovin).equals(settingsManager.getSettings().getAdNetwork())) {
            maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }
        binding.retryButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.upNextClose.setOnClickListener(new PlayerOverlayClickListener(this, 0));
    }

    /**
     * Shows subtitles in the size, colour and background the settings screen stored: colours by
     * their index there (white, black, grey, red, yellow, green, blue), background 0 transparent.
     */
    void applySubtitleStyle() {
        SubtitleView subtitles = binding.playerView.getSubtitleView();
        if (subtitles == null) {
            return;
        }
        int[] colors = {Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
        int color = colors[Math.max(0, Math.min(colors.length - 1, preferences.getInt("subs_color", 0)))];
        int background = preferences.getInt("subs_background", 0);
        background = background <= 0 || background >= colors.length ? Color.TRANSPARENT : colors[background];
        subtitles.setStyle(new CaptionStyleCompat(color, background, Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE, Color.BLACK, null));
        try {
            subtitles.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preferences.getString("subs_size", "20f")));
        } catch (NumberFormatException notASize) {
            subtitles.setUserDefaultTextSize();
        }
    }

    @Override
    protected void onPlayerCreated(ExoPlayer player) {
        if (currentMediaModel != null) {
            start(currentMediaModel, resumePosition);
        }
    }

    @Override
    public void onStop() {
        saveResumePoint();
        super.onStop();
    }

    /**
     * Saves where playback stands in the episode or title playing, for this device, so that its
     * details screen offers to resume from there.
     */
    void saveResumePoint() {
        MediaInfoFactory model = currentMediaModel;
        if (exoPlayer == null || model == null || mediaManager == null || exoPlayer.getDuration() == C.TIME_UNSET) {
            return;
        }
        String id = model.episodeId != null ? model.episodeId : model.mediaId;
        if (id == null) {
            return;
        }
        mediaManager.apiRepository.saveResume(id, authManager.getUser().token, exoPlayer.getCurrentPosition(),
                        exoPlayer.getDuration(), PlaybackLauncher.getDeviceId(this), model.mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeObserverA());
        // The device's copy, which the movie screen and the offline-resume rows read: the
        // account's user id, and the picked profile's id as its owner.
        Resume local = new Resume();
        local.id = Integer.valueOf(id);
        local.userId = mediaRepository.getUser().getId();
        Integer profileId = mediaRepository.getProfile().getId();
        local.ownerId = profileId != null ? String.valueOf(profileId) : null;
        local.deviceId = PlaybackLauncher.getDeviceId(this);
        local.mediaId = model.mediaId;
        local.episodeId = model.episodeId;
        local.type = model.mediaType;
        local.position = (int) exoPlayer.getCurrentPosition();
        local.duration = (int) exoPlayer.getDuration();
        new CompletableFromAction(() -> mediaManager.resumeDao.insert(local)).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void onDestroy() {
        activePlayer = null;
        if (nextEpisodeTimer != null) {
            nextEpisodeTimer.cancel();
            nextEpisodeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * At the end of an episode, asks for its season's episodes: PlaybackCompletionListener then
     * starts the up-next countdown, or leaves when it was the last. Anything else leaves the
     * player, unless a countdown already runs.
     */
    @Override
    protected void onPlaybackEnded() {
        if (nextEpisodeTimer != null) {
            return;
        }
        MediaInfoFactory model = currentMediaModel;
        if (model != null && model.seasonId != null && mediaManager != null
                && ("1".equals(model.mediaType) || "anime".equals(model.mediaType))) {
            binding.upNextLayout.setVisibility(View.VISIBLE);
            mediaManager.apiRepository.episodes(model.seasonId, settingsManager.getSettings().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlaybackCompletionListener(this));
            return;
        }
        finish();
    }

    /**
     * Shows the seasons and episodes of the series (or anime) playing: its details, asked for by
     * the series id the model carries, go to MediaObserver, which fills the seasons spinner; the
     * season's pick builds the episode list (SpinnerSelectionListener), whose rows play here.
     */
    public void openEpisodes() {
        MediaInfoFactory model = currentMediaModel;
        String token = settingsManager.getSettings().token;
        Observable<Media> details = "anime".equals(model.mediaType)
                ? mediaManager.apiRepository.getAnimeDetail(model.mediaId, token)
                : mediaManager.apiRepository.getSerieDetail(model.mediaId, token);
        binding.episodesLayout.setVisibility(View.VISIBLE);
        details.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaObserver(this));
    }

    /** The same model as getViewModel(), under the name the controller callers use. */
    public Object getPlayerController() {
        return viewModel;
    }

    /** The movies of the in-player genre list, appended page by page. */
    public List<Media> getMediaList() {
        return mediaList;
    }

    /** The title's servers to pick from; the picked one plays (ServerSelectDialogListener). */
    void showServers(Media media) {
        String[] servers = new String[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = media.getVideos().get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.servers)
                .setCancelable(true)
                .setItems(servers, new ServerSelectDialogListener(this, media))
                .show();
    }

    /** Steps to the next aspect mode and shows its name. */
    void nextAspectMode() {
        ModeController modes = viewModel.aspectRatioHelper;
        modes.setMode(modes.mode.nextMode());
        binding.aspectButton.setText(modes.mode.getDescription(this));
    }

    /** The title's subtitles by language; the picked one is loaded (loadSubtitle). */
    void showSubtitles(List<SubtitleTrack> tracks) {
        String[] languages = new String[tracks.size()];
        for (int i = 0; i < languages.length; i++) {
            languages[i] = tracks.get(i).getLang();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_subs_player)
                .setCancelable(true)
                .setItems(languages, (dialog, which) -> loadSubtitle(tracks.get(which)))
                .show();
    }

    /** Loads the subtitle of the default language the settings store ("name,code"), if any. */
    void loadDefaultSubtitle(List<SubtitleTrack> tracks) {
        if (preferences == null) {
            return;
        }
        String language = preferences.getString("subs_default_lang", "No Language,xx").split(",")[0];
        for (SubtitleTrack track : tracks) {
            if (language.equals(track.getLang())) {
                loadSubtitle(track);
                return;
            }
        }
    }

    /**
     * Loads a subtitle into the playing media, from where playback stands: a zipped one is
     * downloaded and its first file unzipped as 1.srt, 1.vtt or 1.ass by the track's type.
     */
    void loadSubtitle(SubtitleTrack track) {
        if (track.getZip() != 1) {
            applySubtitle(track.getUrl());
            return;
        }
        File dir = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        String type = track.getType();
        String name = "1." + ("vtt".equals(type) || "ass".equals(type) ? type : "srt");
        new FileDownloader(dir + "/subs.zip", zip -> {
            ZipFile archive = new ZipFile(zip);
            if (archive.getFileHeaders().isEmpty() || activePlayer == null) {
                return;
            }
            archive.extractFile(archive.getFileHeaders().get(0).getFileName(), String.valueOf(dir), name);
            applySubtitle(Uri.fromFile(new File(dir, name)).toString());
        }).execute(track.getUrl());
    }

    private void applySubtitle(String uri) {
        subtitleUri = uri;
        if (currentMediaModel != null) {
            currentMediaModel.subtitlePath = uri;
            reloadMedia(currentMediaModel);
            reloadSubtitles();
        }
    }

    /** Plays this model from its start. */
    public void playMedia(MediaInfoFactory model) {
        start(model, C.TIME_UNSET);
    }

    /** As {@link #playMedia}, under the name the in-player lists' quality callbacks use. */
    public void startPlayback(MediaInfoFactory model) {
        playMedia(model);
    }

    /**
     * Plays this model (another subtitle, quality or server of what is playing) from where
     * playback stands now.
     */
    public void reloadMedia(MediaInfoFactory model) {
        start(model, exoPlayer != null ? exoPlayer.getCurrentPosition() : resumePosition);
    }

    private void start(MediaInfoFactory model, long position) {
        currentMediaModel = model;
        bind(model);
        // A pick in the episode list releases the player first: a new one plays the model.
        if (exoPlayer == null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            resumePosition = position;
            initializePlayer();
        } else if (exoPlayer != null) {
            play(model.videoUrl, model.subtitlePath, model.sourceKey, model.sourceUrl, position);
        }
    }

    /** Shows the model's values in the controls' fields, each in the field its readers use. */
    private void bind(MediaInfoFactory m) {
        PlayerViewModel2 vm = viewModel;
        vm.urlBuilder = m;
        vm.subtitleLanguage.set(m.mediaId);
        vm.tracksText.set(m.tmdbId);
        vm.selectSubsLabel.set(m.server);
        vm.timeLabel.set(m.mediaType);
        vm.durationText.set(m.title);
        vm.posterUri.set(m.videoUrl != null ? android.net.Uri.parse(m.videoUrl) : null);
        vm.videoUrlText.set(m.posterPath);
        vm.aspectRatioText.set(String.valueOf(m.seasonId));
        vm.qualityLabel.set(m.currentSeason);
        vm.speedText.set(m.episodeName);
        vm.resolutionLabel.set(m.seasonName);
        vm.progressMax.set(m.episodePosition != null ? m.episodePosition : 0);
        vm.selectedTrackIndex.set(m.currentEpisode != null ? m.currentEpisode : 0);
        vm.loadProgress.set(m.streamFormat);
        vm.seekLabel.set(m.externalId);
        vm.bufferProgress.set(m.playerMode);
        vm.volumeLevel.set(m.sourceMode);
        vm.contentTitle.set(m.mediaGenre);
        vm.videoUrl.set(m.episodeOverview);
        vm.aspectRatioValue.set(m.voteAverage);
        vm.titleText.set(m.sourceKey);
        vm.subtitleText.set(m.sourceUrl);
        vm.bufferState.set(m.sourceFlag);
    }

    /** Turns the subtitle track back on after a new subtitle file was loaded. */
    public void reloadSubtitles() {
        if (exoPlayer != null) {
            exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).build());
        }
        if (binding.playerView.getSubtitleView() != null) {
            binding.playerView.getSubtitleView().setVisibility(View.VISIBLE);
        }
    }

    /** Pauses playback, keeping the position (an ad or a list opens over the player). */
    public void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /** Plays the current model again after an error, from where it stopped. */
    public void onRetry() {
        if (currentMediaModel != null) {
            reloadMedia(currentMediaModel);
        }
    }

    /** Brings the controls back over the new media. */
    public void refreshPlayer() {
        binding.playerView.showController();
    }

    public void hideControls() {
        binding.playerView.hideController();
    }

    public void hideMoviesList() {
        binding.moviesListContainer.setVisibility(View.GONE);
    }

    /** Closes the open side list (subtitles, streams) and shows the controls again. */
    public void close() {
        binding.subtitleRecyclerView.setVisibility(View.GONE);
        binding.playerView.showController();
    }

    /**
     * Plays a title once its ad is over: with several servers and the server picker on, the user
     * picks one; else the first server plays.
     */
    public static void playMediaAfterAd(EasyPlexMainPlayer player, Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        ServerSelectDialogListener listener = new ServerSelectDialogListener(player, media);
        if (media.getVideos().size() > 1 && player.settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] servers = new String[media.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = media.getVideos().get(i).getServer();
            }
            new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(servers, listener)
                    .show();
            return;
        }
        listener.onClick(null, 0);
    }

    /**
     * Plays the episode at index once the up-next countdown is over, series or anime alike. A free
     * user first sees the interstitial of the network the settings name, through the player's
     * episode ad listeners, which play the episode once the ad closes (a failed load plays
     * nothing, as they have it); a premium user, or a network with no such listener ("none"),
     * gets the episode at once.
     */
    public static void playNextEpisode(EasyPlexMainPlayer player, HomeContent episodes, int index) {
        player.nextEpisodeTimer = null;
        player.binding.upNextLayout.setVisibility(View.GONE);
        player.binding.playerControls.setVisibility(View.VISIBLE);
        player.binding.playerHeader.setVisibility(View.VISIBLE);
        if (AccessChecker.getAccessLevel(player.authManager) != 1 && player.showEpisodeAd(episodes, index)) {
            return;
        }
        if (player.currentMediaModel != null && "anime".equals(player.currentMediaModel.mediaType)) {
            player.loadAnimeStream(episodes, index);
        } else {
            player.loadSeriesStream(episodes, index);
        }
    }

    /**
     * Shows the interstitial of the settings' network with the listener that plays the episode at
     * index when it closes; false when the network has no such listener.
     */
    boolean showEpisodeAd(HomeContent episodes, int index) {
        Settings settings = settingsManager.getSettings();
        String network = settings.getAdNetwork();
        if (getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getUnityPlacementId(), new UnityAdPlaybackListener(this, episodes, index));
        } else if (getString(R.string.vungle).equals(network)) {
            Vungle.loadAd(settings.getVunglePlacementId(), new VungleAdPlaybackListener(this, episodes, index));
        } else if (getString(R.string.ironsource).equals(network)) {
            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(this, episodes, index));
            IronSource.loadInterstitial();
        } else if (getString(R.string.admob).equals(network)) {
            InterstitialAd.load(this, settings.getAdmobInterstitialId(), new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, episodes, index));
        } else if (getString(R.string.applovin).equals(network) && maxInterstitialAd != null) {
            maxInterstitialAd.setListener(new MaxAdHiddenListener(this, episodes, index));
            maxInterstitialAd.showAd();
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this, episodes, index));
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        } else {
            return false;
        }
        return true;
    }

    /** Plays the episode at index of a series: resolved through the extractor when it must be. */
    public void loadSeriesStream(HomeContent episodes, int index) {
        loadEpisode(episodes, index, "1");
    }

    /** Plays the episode at index of an anime. */
    public void loadAnimeStream(HomeContent episodes, int index) {
        loadEpisode(episodes, index, "anime");
    }

    private void loadEpisode(HomeContent episodes, int index, String type) {
        Episode episode = episodes.getEpisodes().get(index);
        List<StreamItem> streams = episode.getStreams();
        if (streams == null || streams.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        StreamItem stream = streams.get(0);
        if (stream.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", stream.getLink());
            startActivity(intent);
        } else if (stream.getSupportedHosts() == 1) {
            choiceDialogBuilder.listener = "anime".equals(type)
                    ? new AnimeQualityCallback(this, episodes, index, stream)
                    : new EpisodeLoader(this, episodes, index, stream);
            choiceDialogBuilder.load(stream.getLink());
        } else {
            playMedia(episodeModel(episodes, index, stream, stream.getLink(), type));
        }
    }

    /**
     * The model of the episode at index, its show's values taken from the model now playing; its
     * title in the form of the screen that started the player (the anime row's "S0", season, ep).
     */
    MediaInfoFactory episodeModel(HomeContent episodes, int index, StreamItem stream, String link, String type) {
        Episode episode = episodes.getEpisodes().get(index);
        MediaInfoFactory show = currentMediaModel;
        String episodeId = String.valueOf(episode.getId());
        String title = "anime".equals(type) ? (String.valueOf(show != null ? show.currentSeason : null).length() < 2 ? "S0" : "S") + (show != null ? show.currentSeason : null) + getString(R.string.ep)
                + episode.getNumber() + " : " + episode.getTitle() : PlaybackLauncher.episodeTitle(episode);
        return MediaInfoFactory.create(show != null ? show.mediaId : null, show != null ? show.tmdbId : null,
                stream.getServer(), type, title, link,
                episode.getPosterPath(), null, show != null ? show.seasonId : null,
                show != null ? show.currentSeason : null, episodeId, episode.getNumber(), episode.getName(),
                show != null ? show.seasonName : null, index, episodeId, index,
                show != null ? show.streamFormat : 0, show != null ? show.externalId : null,
                show != null ? show.backdropPath : null, show != null ? show.playerMode : 0,
                show != null ? show.sourceMode : 0, mediaGenre, episode.getOverview(),
                parseVote(episode.getVoteAverage()), stream.getReferer(), stream.getAppName(), 0);
    }

    private static float parseVote(String vote) {
        try {
            return vote == null ? 0f : Float.parseFloat(vote);
        } catch (NumberFormatException notANumber) {
            return 0f;
        }
    }

    /** Labels of the resolved qualities, in their order. */
    static CharSequence[] qualityLabels(ArrayList<QualityOption> qualities) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).quality;
        }
        return labels;
    }

    /**
     * Receives the qualities the extractor found for a series episode: with a choice, the user
     * picks one (SourceChoiceClickListener); else the first plays.
     */
    public static final class EpisodeLoader implements ChoiceDialogBuilder.ChoiceDialogListener {
        public final EasyPlexMainPlayer player;
        final HomeContent episodes;
        final int index;
        final StreamItem stream;

        EpisodeLoader(EasyPlexMainPlayer player, HomeContent episodes, int index, StreamItem stream) {
            this.player = player;
            this.episodes = episodes;
            this.index = index;
            this.stream = stream;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasQualities) {
            if (qualities == null || qualities.isEmpty()) {
                onError();
                return;
            }
            if (!hasQualities) {
                player.playMedia(player.episodeModel(episodes, index, stream, qualities.get(0).url, "1"));
                return;
            }
            MediaInfoFactory show = player.currentMediaModel;
            new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(qualityLabels(qualities), new SourceChoiceClickListener(this, stream.getServer(),
                            show != null ? show.title : null, qualities, episodes, index,
                            episodes.getEpisodes().get(index).getNumber(), show != null ? show.streamFormat : 0,
                            show != null ? show.playerMode : 0, show != null ? show.sourceMode : 0,
                            stream.getReferer(), stream.getAppName(), 0))
                    .show();
        }

        @Override
        public void onError() {
            Toast.makeText(player, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the qualities the extractor found for an anime episode: with a choice, the user
     * picks one (SourceClickListener); else the first plays.
     */
    public static final class AnimeQualityCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
        public final EasyPlexMainPlayer outer;
        final HomeContent episodes;
        final int index;
        final StreamItem stream;

        AnimeQualityCallback(EasyPlexMainPlayer outer, HomeContent episodes, int index, StreamItem stream) {
            this.outer = outer;
            this.episodes = episodes;
            this.index = index;
            this.stream = stream;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasQualities) {
            if (qualities == null || qualities.isEmpty()) {
                onError();
                return;
            }
            if (!hasQualities) {
                outer.playMedia(outer.episodeModel(episodes, index, stream, qualities.get(0).url, "anime"));
                return;
            }
            MediaInfoFactory show = outer.currentMediaModel;
            Episode episode = episodes.getEpisodes().get(index);
            new AlertDialog.Builder(outer, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(qualityLabels(qualities), new SourceClickListener(this, stream.getServer(),
                            show != null ? show.title : null, qualities, episode.getPosterPath(),
                            show != null ? show.seasonId : null, episodes, index,
                            show != null ? show.streamFormat : 0, show != null ? show.playerMode : 0,
                            show != null ? show.sourceMode : 0, stream.getReferer(), stream.getAppName(), 0))
                    .show();
        }

        @Override
        public void onError() {
            Toast.makeText(outer, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
