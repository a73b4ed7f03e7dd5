package com.torvalix.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import access.AccessChecker;
import app.ads.ui.RelatedAdapter;
import app.common.AppConfig;
import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import app.common.StateViewModel;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.resolver.ChoiceDialogBuilder;
import app.streams.StreamSource;
import app.ui.comments.CommentsAdapter;
import app.download.AddDownloadDialog;
import app.ui.handlers.DialogCloseListener;
import com.torvalix.ui.downloadmanager.ui.adddownload.AddInitParams;
import core.RepositoryProvider;
import app.ui.handlers.MovieDetailsObserver;
import app.ui.handlers.MovieDownloadClickListener;
import app.ui.handlers.MultiObserver;
import app.ui.handlers.ObserverDispatcher;
import app.ui.handlers.RewardAdClickListener;
import app.ui.handlers.RewardedAdLoadListener;
import app.ui.handlers.StreamSourceClickListener;
import app.ui.handlers.VlcPlayListener;
import app.ui.handlers.WebVideoPlayListener;
import config.AdConfig2;
import detailviews.CastAdapter;
import helpers.DialogWindowHelper;
import settings.AdLimiter;
import settings.AppSettings;
import settings.Settings;
import zh.ApiConfig;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.torvalix.R;
import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.media.Resume;
import com.torvalix.databinding.ActivityMovieDetailBinding;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.viewmodels.LoginViewModel;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import status.ExpiryStatus;

/**
 * A movie's details screen: opened with the title as the "movie" extra (or a link whose last path
 * segment is its id), it loads the title from the server and hands it to MovieDetailsObserver,
 * which binds the page and wires the buttons. The handlers in app.ui.handlers call back into the
 * play, download, subscribe and cast methods here, with the premium and sign-in gates checked as
 * each handler and playMedia check them.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    /** The flags the handlers read when they open a dialog; none are set. */
    public static final int DEFAULT_FLAGS = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    /** The same preferences as preferences, under the name most handlers read. */
    public SharedPreferences sharedPreferences;
    public AppSettings appSettings;
    public CastAdapter prefsHelper;
    public ZalviMexHolder adapter;
    /** The same holder as adapter: the handlers send the online favourites through its api. */
    public ZalviMexHolder genreAdapter;
    public MediaManager mediaRepository;
    public ChoiceDialogBuilder videoLauncher;
    public boolean isProUser = true;
    public ApiConfig userSession;
    public AdConfig2 downloadHelper;
    public AdLimiter helper;
    /** The session store the gates read (the same object as helper). */
    public AdLimiter accountProvider;
    public ViewModelProvider.Factory viewState;
    public AdLimiter adManager;

    public ActivityMovieDetailBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public LoginViewModel loginViewModel;
    public Media media;
    public Download download;
    public String genreName;
    public CastAdapter castAdapter;
    public RelatedAdapter relatedAdapter;
    public CommentsAdapter analyticsTracker;
    public CountDownTimer countDownTimer;
    /** Whether the title is in the online favourites (ActionClickListener toggles it). */
    public boolean isLoading;
    public boolean isMuted;
    /**
     * The settings' verification flag ("flag_value" 1, part of the licence state), set by the
     * injector; without it the related titles close the screen.
     */
    public boolean isVerified;
    public CastSession castSession;
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);
        sharedPreferences = preferences;
        accountProvider = helper;
        genreAdapter = adapter;
        if (videoLauncher == null) {
            videoLauncher = new ChoiceDialogBuilder(this);
        }
        castAdapter = new CastAdapter(appSettings, this);
        relatedAdapter = new RelatedAdapter(new StateViewModel(), appSettings);
        analyticsTracker = new CommentsAdapter();
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The movie database's cast (provider "IMDB") goes to recyclerView through prefsHelper.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();

        // The page stays behind the progress bar until DispatchRunnable shows it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.detailsContainer.setVisibility(View.GONE);

        Intent intent = getIntent();
        Uri data = intent.getData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            media = (Media) intent.getParcelableExtra("movie", Parcelable.class);
        } else {
            media = intent.getParcelableExtra("movie");
        }
        loadMovieDetails(data != null ? data.getLastPathSegment() : media.getId());
        movieDetailViewModel.media.observe(this, new MovieDetailsObserver(this, 0));

        if (AccessChecker.getAccessLevel(userSession) != 1) {
            loadAds();
        }
    }

    /** Asks the server for the title again; the view model's media LiveData takes the answer. */
    public void loadMovieDetails(String id) {
        movieDetailViewModel.loadMedia(id);
    }

    /**
     * The ads that unlock a free title for a user who is not premium, from the network the
     * settings name.
     */
    private void loadAds() {
        Settings settings = appSettings.getSettings();
        String network = settings.getAdNetwork();
        if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.wortise).equals(network)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(this, settings.getWortiseRewardId());
            wortiseRewardedAd.loadAd();
        }
        if (settings.getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }
    }

    /** Loads an AdMob rewarded ad unless one is held; RewardedAdLoadListener keeps the field. */
    public void loadRewardedAd() {
        if (admobRewardedAd == null) {
            RewardedAd.load(this, appSettings.getSettings().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadListener(this));
        }
    }

    /** Watches the resume point of this title; bindResume shows it. */
    public void loadResume(String id) {
        mediaRepository.genreDao.getResume(Integer.parseInt(id)).observe(this, new ObserverDispatcher(this, 0));
    }

    /** Shows a resume point under the play button, as MultiObserver's resume kind does. */
    public static void bindResume(MovieDetailsActivity activity, Resume resume) {
        new MultiObserver(activity, 0).onChanged(resume);
    }

    /**
     * Plays a title that PlayClickListener's gates (or a finished ad) let through; a premium title
     * still needs premium access, else the premium dialog. With the server choice on the user
     * picks a server; else the first video plays.
     */
    public void playMedia(Media media) {
        Settings settings = appSettings.getSettings();
        int access = AccessChecker.getAccessLevel(userSession);
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        if (media.getPremium() == 1 && access != 1) {
            DialogHelper.showPremiumDialog(this);
            return;
        }
        if (media.getPremium() == 1) {
            accountProvider.consume();
        }
        if (settings.getServerDialogSelection() == 1) {
            String[] names = new String[media.getVideos().size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getQuality();
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    .setTitle(getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new StreamSourceClickListener(this, media))
                    .show();
        } else {
            new StreamSourceClickListener(this, media).onClick(null, 0);
        }
    }

    /**
     * The subscribe dialog: go premium, or (for a free title) watch a rewarded ad to unlock it;
     * showReward tells the ad's listener to play (true) or open the downloads (false) afterwards.
     */
    public void showSubscribeDialog(Media media, boolean showReward) {
        Dialog dialog = bottomDialog(R.layout.dialog_subscribe);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
        // Going premium happens in the settings, as from the other details screens.
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            startActivity(new Intent(this, SettingsActivity.class));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                new RewardAdClickListener(this, media, showReward, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        showBottom(dialog, params);
    }

    /** The downloads of a title (or its videos): the chosen link goes to the download choices. */
    public void showDownloadsDialog(Media media) {
        java.util.List<StreamSource> links = appSettings.getSettings().getSeparateDownload() == 1
                ? media.getDownloads() : media.getVideos();
        if (links == null || links.isEmpty()) {
            DialogHelper.showMessage(this, getString(R.string.about_no_stream_download));
            return;
        }
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getServer() + " - " + links.get(i).getQuality();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (d, which) -> showDownloadOptions(media, links.get(which).getLink()))
                .show();
    }

    /**
     * The download choices for a link, as the episode lists offer them: a download manager app
     * (ADM, 1DM) or the app's own download manager, through its add-download dialog.
     */
    public void showDownloadOptions(Media media, String link) {
        Dialog dialog = bottomDialog(R.layout.dialog_download_options);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
        View.OnClickListener toManagerApp = v -> {
            dialog.dismiss();
            PlaybackLauncher.startDownload(this, link, media, appSettings, null, false);
        };
        dialog.findViewById(R.id.withAdm).setOnClickListener(toManagerApp);
        dialog.findViewById(R.id.with1DM).setOnClickListener(toManagerApp);
        dialog.findViewById(R.id.withApp).setOnClickListener(v -> {
            dialog.dismiss();
            addToDownloadQueue(media, link);
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        showBottom(dialog, params);
    }

    /**
     * Opens the add-download dialog for the title's link, unless one is shown, with the fields
     * and the add options' defaults that the episode lists fill in.
     */
    public void addToDownloadQueue(Media media, String link) {
        if (getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        AddInitParams initParams = new AddInitParams();
        initParams.url = link;
        initParams.type = "0";
        initParams.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
        initParams.mediaId = media.getId();
        initParams.title = media.getTitle();
        initParams.imageUrl = media.getPosterPath();
        initParams.uri = Uri.parse(RepositoryProvider.getPreferences(this).getSaveDownloadsPath());
        initParams.retryFlag = prefs.getBoolean(getString(R.string.add_download_retry_flag), true);
        initParams.replaceFileFlag = prefs.getBoolean(getString(R.string.add_download_replace_file_flag), false);
        initParams.unmeteredOnlyFlag = prefs.getBoolean(getString(R.string.add_download_unmetered_only_flag), false);
        initParams.numPieces = prefs.getInt(getString(R.string.add_download_num_pieces), 1);
        AddDownloadDialog.newInstance(initParams).show(getSupportFragmentManager(), "add_download_dialog");
        // The title's record, by which the downloads list plays the finished file.
        Download record = download;
        Completable.fromAction(() -> mediaRepository.localMediaDao.handleDownload(record))
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /** The player choice for a link: VLC, MX Player, the built-in player or a cast app. */
    public void showStreamPlayerDialog(Media media, String link, StreamSource stream) {
        Dialog dialog = bottomDialog(R.layout.dialog_bottom_stream);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
        // VlcPlayListener sends the title the launchers keep, this one's (its name when it has none).
        PlaybackLauncher.currentTitle = media.getTitle() != null && !media.getTitle().isEmpty() ? media.getTitle() : media.getName();
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new VlcPlayListener(dialog, media, this, stream, link));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(v -> {
            PlaybackLauncher.startMxPlayer(this, link, media);
            dialog.dismiss();
        });
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new MovieDownloadClickListener(dialog, media, this, stream, link));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebVideoPlayListener(dialog, media, this, stream, link));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        showBottom(dialog, params);
    }

    /** The built-in player under the name StreamSourceClickListener calls. */
    public void playWithInternalPlayer(Media media, String link, StreamSource stream) {
        playInEasyPlex(media, link, stream);
    }

    /**
     * Starts the built-in player on the link through PlaybackLauncher; an embedded source opens
     * the web player instead.
     */
    public void playInEasyPlex(Media media, String link, StreamSource stream) {
        if (stream != null && stream.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", link);
            startActivity(intent);
            return;
        }
        PlaybackLauncher.playMedia(this, link, media, stream);
    }

    /** Plays the link on the connected cast device. */
    public void castToDevice(Media media, String link) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        MediaInfo info = new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build();
        RemoteMediaClient client = castSession != null ? castSession.getRemoteMediaClient() : null;
        if (client == null) {
            Toast.makeText(this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
            return;
        }
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
    }

    private Dialog bottomDialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        return dialog;
    }

    private static void showBottom(Dialog dialog, WindowManager.LayoutParams params) {
        com.google.android.exoplayer2.q0_2.d(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /** The answer to an online favourite: the title is now in the user's list. */
    public static final class AddWatchListObserver implements Observer<ExpiryStatus> {
        private final MovieDetailsActivity activity;
        private final Media media;

        public AddWatchListObserver(MovieDetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ExpiryStatus status) {
            Toast.makeText(activity, media.getTitle() + activity.getString(R.string.add_watch_list), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            activity.isLoading = false;
            activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The answer to an online unfavourite: the title left the user's list. */
    public static final class RemoveWatchListObserver implements Observer<ExpiryStatus> {
        private final MovieDetailsActivity activity;

        public RemoveWatchListObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ExpiryStatus status) {
            Toast.makeText(activity, activity.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            activity.isLoading = true;
            activity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }
}
