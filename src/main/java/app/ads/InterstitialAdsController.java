/*
 * A RecyclerView list adapter for the player's movie list that also preloads an interstitial ad
 * and opens the media a user picks. Binding a row loads its poster and, once per reset of the
 * adsInitialized guard, preloads an ad on the network named in settings. Clicking a row goes to
 * MediaActionClickListener. The static playMedia clears the guard, hides the list and stops the
 * player. It then shows a quality dialog, opens an embed screen, resolves a hosted link, or plays
 * directly through startDownload. Detaching the adapter from its RecyclerView also clears the
 * guard.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import java.util.Objects;

import app.common.AppConfig;
import app.common.PlaybackLauncher;
import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;
import app.media.manager.MediaManager;
import app.media.MediaInfoFactory;
import app.resolver.ChoiceDialogBuilder;
import app.ui.binding.RowPlayerMoviesListBinding;
import androidx.recyclerview.widget.ListAdapter;
import app.ui.listeners2.MediaChoiceClickListener;

import org.jetbrains.annotations.NotNull;
import androidx.databinding.DataBindingUtil;

/**
 * The raw ListAdapter type makes getItem return Object, so each bind casts the item to Media.
 */
public final class InterstitialAdsController extends ListAdapter {
    /**
     * player and playerActivity share a type: player supplies strings, dialogs and playback, while
     * playerActivity is used here only to hide the movies list in playMedia.
     */
    public final EasyPlexMainPlayer player;
    public final EasyPlexMainPlayer playerActivity;
    public final ApiConfig config;
    public final AppSettings settingsProvider;
    public final AdLimiter userSession;
    public final MediaManager mediaRepository;
    /**
     * Written by playMedia with the name of the media's last genre, then read by startDownload;
     * with no genres it keeps the value from an earlier call.
     */
    public String genreName;
    /**
     * Guard so that ads are preloaded on the first bind after a reset rather than on every bind;
     * playMedia and onDetachedFromRecyclerView clear it.
     */
    public boolean adsInitialized = false;

    public InterstitialAdsController(EasyPlexMainPlayer player, EasyPlexMainPlayer playerActivity, ApiConfig config, AppSettings settingsProvider, AdLimiter userSession, MediaManager mediaRepository) {
        // The static mediaDiffCallback is initialised when the class loads, so it is ready here
        // although it is declared further down.
        super(mediaDiffCallback);
        this.player = player;
        this.playerActivity = playerActivity;
        this.config = config;
        this.settingsProvider = settingsProvider;
        this.userSession = userSession;
        this.mediaRepository = mediaRepository;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutVersion = RowPlayerMoviesListBinding.layoutVersion;
        // The row is inflated without being attached to the parent, as RecyclerView requires; the
        // binding supplies the poster and rootLayout views used when binding.
        RowPlayerMoviesListBinding binding = (RowPlayerMoviesListBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.row_player_movies_list, parent, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        // A null item fails here with NullPointerException instead of failing later during image
        // loading.
        Media media = ((Media) getItem(position));
        Objects.requireNonNull(media);

        // Load poster image
        PlaybackLauncher.loadImage(player, media.getPosterPath(), mediaHolder.binding.poster);

        // The network is chosen by comparing the configured name with localized string resources,
        // so a value that matches none of them loads no ad.
        if (!adsInitialized) {
            if (player.getString(R.string.vungle).equals(settingsProvider.getSettings().getInterstitialNetwork())) {
                Vungle.loadAd(settingsProvider.getSettings().getVunglePlacementId(), new VungleEmptyCallback());
            } else if (player.getString(R.string.applovin).equals(settingsProvider.getSettings().getInterstitialNetwork())) {
                // AppLovin Interstitial Ads
                if (applovinInterstitial != null) {
                    // Destroying the earlier AppLovin instance before replacing it keeps only one
                    // loaded instance per adapter across resets.
                    applovinInterstitial.destroy();
                }
                // The new instance is kept in applovinInterstitial so that the next reset can
                // destroy it.
                applovinInterstitial = new MaxInterstitialAd(settingsProvider.getSettings().getApplovinInterstitialUnitId(), player);
                applovinInterstitial.loadAd();
            } else if (player.getString(R.string.ironsource).equals(settingsProvider.getSettings().getInterstitialNetwork()) && settingsProvider.getSettings().getIronsourceAppKey() != null) {
                // IronSource Interstitial Ads
                IronSource.init(player, settingsProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                // This branch runs only with a non-null IronSource app key, and it requests
                // loading right after init.
                IronSource.loadInterstitial();
            } else if (player.getString(R.string.appodeal).equals(settingsProvider.getSettings().getInterstitialNetwork()) && settingsProvider.getSettings().getAppodealAppKey() != null) {
                // Appodeal Interstitial Ads
                Appodeal.initialize(player, settingsProvider.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL,
                        new AppodealInitCallback4());
            }
            // This is set even when no branch matched or the app key was null. Loading is not
            // retried until playMedia or a list detach clears it.
            adsInitialized = true;
        }

        // Click listener
        MediaActionClickListener listener = new MediaActionClickListener(mediaHolder, media, 0);
        // Mode 0 makes MediaActionClickListener treat its target as this MediaViewHolder and check
        // login and stream access before playing.
        mediaHolder.binding.rootLayout.setOnClickListener(listener);
    }

    /**
     * Static so that callers holding only the adapter can use it; clearing adsInitialized first
     * means the next bind preloads a new ad, and the player is stopped and released before any new
     * source is chosen.
     */
    public static void playMedia(@NonNull InterstitialAdsController adapter, Media media) {
        adapter.adsInitialized = false;
        adapter.playerActivity.hideMoviesList();
        adapter.player.stopPlayback();
        adapter.player.releasePlayer();

        final EasyPlexMainPlayer player = adapter.player;
        final AppSettings settings = adapter.settingsProvider;

        // A setting of 1 lets the user pick among all videos; any other value plays the first
        // video directly.
        if (settings.getSettings().getServerDialogSelection() == 1) {
            // Entry x describes getVideos().get(x); for example, quality 720p with language EN
            // gives "720p - EN" when ShowStreamLanguage is 1, and just "720p" otherwise.
            String[] array = new String[media.getVideos().size()];
            for (int x = 0; x < media.getVideos().size(); x++) {
                if (settings.getSettings().getShowStreamLanguage() == 1) {
                    array[x] = media.getVideos().get(x).getQuality() + " - " + media.getVideos().get(x).getLang();
                } else {
                    array[x] = media.getVideos().get(x).getQuality();
                }
            }
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
            mBuilder.setTitle(player.getString(R.string.select_qualities));
            mBuilder.setCancelable(true);
            mBuilder.setItems(array, new MediaChoiceClickListener(1, adapter, media));
            mBuilder.show();

        } else {
            // This branch needs at least one video, since get(0) throws on an empty list. A null
            // or empty header or user agent leaves whatever an earlier media wrote into AppConfig.
            if (media.getVideos().get(0).getHeader() != null) {
                if (!media.getVideos().get(0).getHeader().isEmpty()) {
                    AppConfig.userToken = media.getVideos().get(0).getHeader();
                }
            }

            if (media.getVideos().get(0).getUserAgent() != null) {
                if (!media.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConfig.appName = media.getVideos().get(0).getUserAgent();
                }
            }

            String url = media.getVideos().get(0).getLink();

            // Each genre overwrites the field, so genres [Action, Drama] leave "Drama".
            for (Genre genre : media.getGenres()) {
                adapter.genreName = genre.getName();
            }

            // An embed flag of 1 wins over supported hosts; only when both are not 1 is the link
            // played directly.
            if (media.getVideos().get(0).getEmbed() == 1) {
                Intent player_activity = new Intent(player, EmbedActivity.class);
                player_activity.putExtra("link", url);
                player_activity.putExtra("movie", media);
                player.startActivity(player_activity);
            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                ChoiceDialogBuilder mBuilder = new ChoiceDialogBuilder(player);
                if (settings.getSettings().getExtractorConfig() != null) {
                    if (!androidx.datastore.preferences.protobuf.e_2.c(settings)) {
                        ChoiceDialogBuilder.token = settings.getSettings().getExtractorConfig();
                    }
                }
                // token and baseUrl are static on ChoiceDialogBuilder, so they apply to every
                // builder, not just this one.
                ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                // The listener is set before load(url) starts resolving, so the resolved qualities
                // reach MediaQualityCallback with this adapter and media.
                mBuilder.listener = new MediaQualityCallback(adapter, media);
                mBuilder.load(url);
            } else {
                adapter.startDownload(media, url);
            }
        }
    }

    /**
     * Builds a MediaInfoFactory from the media and its first video, with the backdrop path in the
     * name slot and genreName from the last playMedia call, then passes it to player.playMedia.
     */
    public void startDownload(Media media, String url) {
        String name = media.getBackdropPath();
        String quality = media.getVideos().get(0).getQuality();
        int code = media.getVideos().get(0).getHls();
        MediaInfoFactory mediaInfo = MediaInfoFactory.create(media.getId(), null, quality, "0", media.getTitle(), url, name, null, null, null, null, null, null, null, null, null,
                media.getAccessLevel(), code, media.getExternalId(), media.getPosterPath(), media.getSkipRecapStartIn(), media.getVotes(),
                this.genreName, null, media.getVoteAverage(), media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrm());
        this.player.playMedia(mediaInfo);
    }

    /**
     * An inner non-static class, so each holder stays tied to the adapter that created it and
     * returns it from outer().
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Read by AppodealInitCallback4; this adapter does not override getItemViewType, so every
         * row gets RecyclerView's default type 0.
         */
        public static final int viewType = 0;
        public final RowPlayerMoviesListBinding binding;
        /** The adapter that owns this row, under the names its ad listeners read. */
        public final InterstitialAdsController outer = InterstitialAdsController.this, adapter = InterstitialAdsController.this, adsController = InterstitialAdsController.this;

        public MediaViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public InterstitialAdsController outer() {
            return InterstitialAdsController.this;
        }
    }

    /**
     * Rows count as the same item when their ids are equal, and as unchanged when Media.equals
     * holds.
     */
    public static final DiffUtil.ItemCallback<Media> mediaDiffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // getId() is compared with equals, so an old item with a null id throws here.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Null until the first preload that picks AppLovin, and replaced on each such preload.
     */
    public MaxInterstitialAd applovinInterstitial;

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the guard makes the next bind after reattaching preload again, and the Appodeal
        // interstitial is destroyed as the list leaves.
        adsInitialized = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        // This runs for every row that leaves the window, so the ad state is left as it is here.
    }
}
