package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.resolver.ChoiceDialogBuilder;
import app.common.AppConfig;
import app.common.PlaybackLauncher;
import app.dialogs.actions.DetailsPresenter;
import app.episodes.StreamItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import episodes.Episode;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import app.episodes.StreamItem;
import app.home.HomeFragment2;
import app.media.MediaInfoFactory;
import app.player.listeners.SwitchClickListener;
import app.ads.ClickActionListener;
import app.streaming.ui.StreamStartClickListener;
import app.ui.callbacks.MultiActionClickListener;
import app.ui.handlers.ActionClickListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.torvalix.data.local.entity.Animes;
import com.torvalix.data.local.entity.Media;
import app.media.manager.MediaManager;
import app.network.MediaApi;
import app.media.manager.MediaQueryProvider;
import app.media.manager.ZalviMexHolder;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.databinding.ItemFeaturedBinding;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import config.AdConfig2;
import episodes.Episode;
import io.reactivex.disposables.CompositeDisposable;
import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's featured slider: one slide a featured title, whose handlers open, play or add
 * it to the watchlist. {@code HomeContentObserver} hands it the slides and the services on every
 * feed; each slide's handlers reach them through its {@link EpisodeListOwner}.
 */
public final class EpisodeDetailController extends RecyclerView.Adapter<EpisodeDetailController.EpisodeListOwner> {

    public List<Featured> featuredList = new ArrayList<>();
    public FragmentActivity activity;
    public SharedPreferences preferences;
    public MediaManager mediaManager;
    /** The media manager under the name the slide's access check reads (set at bind). */
    public MediaManager mediaRepository;
    public ApiConfig apiConfig;
    public AppSettings appSettings;
    public AdLimiter adLimiter;
    public MediaQueryProvider mediaQueryProvider;
    public ZalviMexHolder zalviMexHolder;
    public HomeFragment2 fragment;
    public AdConfig2 adConfig;

    // The same services under the names other handlers read; set from the fields above at bind.
    public FragmentActivity context;
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    public AdLimiter authManager;
    public AdLimiter session;
    public AdLimiter sessionProvider;
    public ZalviMexHolder pagingHolder;
    /** The signed-in user's store and the play counter, as the slide's playback observer reads them. */
    public ApiConfig userProfile;
    public AdLimiter watchHelper;
    public AdLimiter playerControl;
    /** The link resolver of the slide's stream dialogs (created at bind), also named choiceDialog. */
    public ChoiceDialogBuilder linkResolver;
    public ChoiceDialogBuilder choiceDialog;
    public HomeFragment2 homeFragment;
    public SharedPreferences prefs;
    /** The signed-in API, under the name the slide's series request reads (set at bind). */
    public MediaApi repository;
    /** The settings again, under the name the Vungle listener reads. */
    public AppSettings adSettings;

    /** Whether the watchlist toggle removes (the slide is in the remote watchlist) or adds. */
    public boolean remoteEnabled;
    /** The anime a toggle last saved to the local favourites. */
    public Animes favoriteAnime;

    /** The local watchlist writes the toggle starts, disposed with the feed. */
    public final CompositeDisposable disposableBag = new CompositeDisposable();
    public final CompositeDisposable disposables = disposableBag;

    // The rewarded ads that gate a slide's play, loaded and cleared by their handlers.
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public InterstitialAd interstitialAd;
    // The web-view ad's countdown and whether its page has loaded.
    public CountDownTimer adTimer;
    /** The web ad's countdown and whether its page is loaded (MediaWebViewAdCountdown). */
    public CountDownTimer countDownTimer;
    public boolean adLoaded;
    public CountDownTimer countdown;
    public boolean adWebViewLoaded;
    /** Whether the web ad's page has loaded in the current countdown (AdCountdownTimer). */
    public boolean webViewLoaded;

    /** The genre shown with a played slide, and what the player is handed for it. */
    public String genreName;
    public MediaInfoFactory mediaInfo;
    public MediaInfoFactory mediaModel;
    public MediaInfoFactory mediaKey;
    public MediaInfoFactory mediaStream;

    @NonNull
    @Override
    public EpisodeListOwner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeListOwner(this, ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeListOwner holder, int position) {
        context = activity;
        settings = appSettings;
        settingsManager = appSettings;
        settingsProvider = appSettings;
        authManager = adLimiter;
        session = adLimiter;
        sessionProvider = adLimiter;
        pagingHolder = zalviMexHolder;
        userProfile = apiConfig;
        watchHelper = adLimiter;
        playerControl = adLimiter;
        if (linkResolver == null) {
            linkResolver = new ChoiceDialogBuilder(activity);
        }
        choiceDialog = linkResolver;
        homeFragment = fragment;
        prefs = preferences;
        adSettings = appSettings;
        repository = mediaManager.apiRepository;
        mediaRepository = mediaManager;
        holder.bind(featuredList.get(position));
    }

    @Override
    public int getItemCount() {
        return featuredList == null ? 0 : featuredList.size();
    }

    /** One slide; its handlers walk back to the slider as controller, outer, owner, this$0, parent or fragment. */
    public static final class EpisodeListOwner extends RecyclerView.ViewHolder {
        /** The flags the slide's dialogs are built with. */
        public static final int NO_FLAGS = 0;
        public final EpisodeDetailController controller;
        public final EpisodeDetailController outer;
        public final EpisodeDetailController owner;
        public final EpisodeDetailController this$0;
        public final EpisodeDetailController parent;
        public final EpisodeDetailController fragment;
        public final ItemFeaturedBinding binding;
        /**
         * Whether this slide is in the remote watchlist: the server's answer on bind
         * (WatchlistToggleObserver), then the toggle's observers; the toggle removes when it is set.
         */
        public boolean inWatchlist;

        EpisodeListOwner(EpisodeDetailController controller, ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.controller = controller;
            this.outer = controller;
            this.owner = controller;
            this.this$0 = controller;
            this.parent = controller;
            this.fragment = controller;
            this.binding = binding;
        }

        public EpisodeDetailController getController() {
            return controller;
        }

        // After a slide's rewarded ad: the details screen of the title's type, handed it as "movie".
        public void openMovie(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void openSerie(Media media) {
            open(SerieDetailsActivity.class, media);
        }

        public void openSeries(Media media) {
            openSerie(media);
        }

        public void openAnime(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void openStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        public static void playEpisodeStream(EpisodeListOwner owner, String url, Episode episode, Media media, StreamItem stream) {
            playStream(owner, url, episode, media, stream);
        }

        private void open(Class<? extends Activity> screen, Media media) {
            controller.activity.startActivity(new Intent(controller.activity, screen).putExtra("movie", media));
        }

        /** Shows the slide and routes its click by type: a movie or a series opens its details, a
         * stream plays, anything else opens its link; the toggle adds to or removes from the watchlist. */
        void bind(Featured featured) {
            binding.title.setText(featured.getFeaturedTitle());
            Glide.with(controller.activity).load(featured.getFeaturedPoster()).into(binding.image);
            String type = featured.getType() == null ? "" : featured.getType().toLowerCase();
            if (type.equals("movie")) {
                binding.image.setOnClickListener(new ActionClickListener(5, this, featured));
            } else if (type.equals("serie")) {
                binding.image.setOnClickListener(new ClickActionListener(2, this, featured));
            } else if (type.equals("streaming")) {
                binding.image.setOnClickListener(new StreamStartClickListener(this, featured, 2));
            } else {
                binding.image.setOnClickListener(new MultiActionClickListener(this, featured, 2));
            }
            binding.favoriteIcon.setOnClickListener(new SwitchClickListener(1, this, featured));
            // With favourites kept online, the server says whether the slide is in the watchlist.
            if (controller.settingsManager.getSettings().getFavoriteOnline() == 1 && controller.authManager.getUser().token != null) {
                controller.pagingHolder.remoteRepository.checkFavorite(String.valueOf(featured.getFeaturedId()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new WatchlistToggleObserver(this));
            }
        }

        /** The slide's media (loadMedia), the one the interstitial's dismissal resumes. */
        public Media pendingMedia;

        // After a slide's rewarded ad, by the title's type (EarnedRewardListener).
        public void movieRewarded(Media media) {
            openMovie(media);
        }

        public void serieRewarded(Media media) {
            openSerie(media);
        }

        public void animeRewarded(Media media) {
            openAnime(media);
        }

        public void streamingRewarded(Media media) {
            openStreaming(media);
        }

        /** Opens the details screen of a slide's title, by its type, once its gate has passed. */
        public void loadMedia(Media media) {
            pendingMedia = media;
            String type = media.getType() == null ? "" : media.getType();
            if (type.equals("anime")) {
                openAnime(media);
            } else if (type.equals("serie")) {
                openSerie(media);
            } else if (type.equals("streaming")) {
                openStreaming(media);
            } else {
                openMovie(media);
            }
        }

        /** After the interstitial: the slide's title opens. */
        public void resumeAfterAd() {
            if (pendingMedia != null) {
                loadMedia(pendingMedia);
            }
        }

        /** Shows the loaded rewarded ad; the title of that type opens once it is earned. */
        public static void showRewardedAd(Media media, String type, EpisodeListOwner owner) {
            RewardedAd ad = owner.controller.rewardedAd;
            if (ad == null) {
                loadRewardedAd(media, type, owner);
                return;
            }
            owner.controller.rewardedAd = null;
            ad.show(owner.controller.activity, new EarnedRewardListener(media, type, owner));
        }

        /** A quality picked in the slide's player sheet, played in the built-in player. */
        public static void playWithQuality(EpisodeListOwner owner, Media media, String url, String name, int index) {
            playSource(owner, media, url, name, index);
        }

        /** The watch-an-ad gate, under the name the slide's playback observer calls. */
        public static void openEpisode(Media media, String type, EpisodeListOwner owner) {
            showRewardedAd(media, type, owner);
        }

        /** Loads a rewarded ad and shows it as soon as it is there. */
        public static void loadRewardedAd(Media media, String type, EpisodeListOwner owner) {
            RewardedAd.load(owner.controller.activity, owner.controller.appSettings.getSettings().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            owner.controller.rewardedAd = ad;
                            showRewardedAd(media, type, owner);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            owner.controller.rewardedAd = null;
                            owner.loadMedia(media);
                        }
                    });
        }

        /** The built-in player on the title's first video. */
        public void playMedia(Media media) {
            playSource(0, media, media.getVideos().get(0).getLink());
        }

        /** The built-in player on one of the title's videos. */
        public void playSource(int index, Media media, String link) {
            PlaybackLauncher.playMedia(controller.activity, link, media, media.getVideos().get(index));
        }

        public static void playSource(EpisodeListOwner owner, Media media, String link, String title, int index) {
            owner.playSource(index, media, link);
        }

        public void openPlayer(int index, Media media, String link) {
            playSource(index, media, link);
        }

        /** The built-in player on an episode's link (the stream's headers go with it). */
        public static void playEpisode(EpisodeListOwner owner, String link, Episode episode, Media media, StreamItem item) {
            if (item != null && item.getHeader() != null && !item.getHeader().isEmpty()) {
                AppConfig.userToken = item.getHeader();
            }
            if (item != null && item.getUserAgent() != null && !item.getUserAgent().isEmpty()) {
                AppConfig.appName = item.getUserAgent();
            }
            PlaybackLauncher.playEpisode(owner.controller.activity, link, episode);
        }

        public static void playStream(EpisodeListOwner owner, String link, Episode episode, Media media, StreamItem item) {
            playEpisode(owner, link, episode, media, item);
        }

        public static void playFallbackStream(EpisodeListOwner owner, String link, Episode episode, Media media,
                StreamItem item) {
            playEpisode(owner, link, episode, media, item);
        }

        public static void startStreamPlayback(EpisodeListOwner owner, String link, Episode episode, Media media,
                StreamItem item) {
            playEpisode(owner, link, episode, media, item);
        }

        /** Queues a link of the title on the connected Cast device. */
        public void castMedia(Media media, CastSession session, String link) {
            DetailsPresenter.cast(session, link, media.getName(), media.getName(), media.getPosterPath());
        }

        public void startCast(Media media, CastSession session, String link) {
            castMedia(media, session, link);
        }

        public void castEpisode(Episode episode, CastSession session, String link, Media media) {
            DetailsPresenter.cast(session, link, media.getName(), episode.getName(), episode.getImageUrl());
        }

        public void castStream(Episode episode, CastSession session, String link, Media media) {
            castEpisode(episode, session, link, media);
        }

        public void startCast(Episode episode, CastSession session, String link, Media media) {
            castEpisode(episode, session, link, media);
        }

        /** The slide's dialogs' listeners; their handlers read the slide as owner, outer or this$1. */
        public static class SlideListener {
            public final EpisodeListOwner owner;
            public final EpisodeListOwner outer;
            public final EpisodeListOwner this$1;
            public final EpisodeListOwner listOwner;
            public final EpisodeListOwner holder;

            public SlideListener(EpisodeListOwner owner) {
                this.owner = owner;
                this.outer = owner;
                this.this$1 = owner;
                this.listOwner = owner;
                this.holder = owner;
            }

            public EpisodeListOwner getListOwner() {
                return owner;
            }

            public EpisodeListOwner getOwner() {
                return owner;
            }
        }

        /**
         * A title's details answer, as its stream dialog reads it: the quality lookup's listener,
         * which the player rows cast back from the listener type they keep.
         */
        public abstract static class MediaDetailsHolder extends SlideListener
                implements ChoiceDialogBuilder.ChoiceDialogListener {
            public MediaDetailsHolder(EpisodeListOwner owner) {
                super(owner);
            }
        }

        /** An episode's sources, as its quality dialog reads them. */
        public static class EpisodeSourceCallback extends SlideListener {
            public EpisodeSourceCallback(EpisodeListOwner owner) {
                super(owner);
            }
        }

        /** A season's episodes, as the player options read them. */
        public static class EpisodeListBridge extends SlideListener {
            public EpisodeListBridge(EpisodeListOwner owner) {
                super(owner);
            }
        }

        /** A stream's sources, as the player options read them. */
        public static class StreamSourceCallback2 extends SlideListener {
            public StreamSourceCallback2(EpisodeListOwner owner) {
                super(owner);
            }
        }
    }
}
