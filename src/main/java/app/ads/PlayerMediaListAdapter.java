/*
 * A RecyclerView list adapter for the player's movie list that preloads an interstitial ad once
 * per reset and fetches full media details when a row is played. Binding loads the poster, runs
 * the ad preload guarded by adsInitialized, and installs a click listener built with the row
 * holder and its media. MediaListViewHolder.fetchMedia clears the guard, hides the list container,
 * and stops and releases the player. It then subscribes MediaResolveCallback to the details
 * request. Detaching from the RecyclerView clears the guard and destroys several Appodeal ad
 * types.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.Vungle;

import java.util.Objects;

import app.common.PlaybackLauncher;
import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;
import app.media.MediaInfoFactory;
import app.resolver.ChoiceDialogBuilder;
import io.reactivex.schedulers.Schedulers;
import app.ui.binding.RowPlayerMoviesListBinding;
import androidx.recyclerview.widget.ListAdapter;

import org.jetbrains.annotations.NotNull;
import androidx.databinding.DataBindingUtil;

/**
 * The raw ListAdapter type makes getItem return Object, so onBindViewHolder casts each item to
 * Media.
 */
public final class PlayerMediaListAdapter extends ListAdapter {
    public final EasyPlexMainPlayer player;
    public final EasyPlexMainPlayer playerActivity;
    public final ApiConfig config;
    public final AppSettings settingsProvider;
    public final AdLimiter userSession;
    public final MediaManager repository;
    public final MediaQueryProvider streamRepository;
    /**
     * Guard so that only the first bind after a reset loads an ad; fetchMedia and
     * onDetachedFromRecyclerView clear it.
     */
    public boolean adsInitialized = false;

    public String title;
    public MediaInfoFactory pendingRequest;
    public ChoiceDialogBuilder qualityDialog;

    public PlayerMediaListAdapter(EasyPlexMainPlayer player, EasyPlexMainPlayer playerActivity, ApiConfig config, AppSettings settingsProvider, AdLimiter userSession, MediaManager repository, MediaQueryProvider streamRepository) {
        // The static diff callback is ready before any instance is built, even though it is
        // declared below.
        super(mediaDiffCallback);
        this.player = player;
        this.playerActivity = playerActivity;
        this.config = config;
        this.settingsProvider = settingsProvider;
        this.userSession = userSession;
        this.repository = repository;
        this.streamRepository = streamRepository;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutVersion = RowPlayerMoviesListBinding.layoutVersion;
        // Inflated unattached, as RecyclerView requires; the holder keeps the binding for poster
        // and rootLayout.
        RowPlayerMoviesListBinding binding = (RowPlayerMoviesListBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.row_player_movies_list, parent, false, null);
        return new MediaListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaListViewHolder mediaHolder = (MediaListViewHolder) holder;
        Media media = ((Media) getItem(position));
        // A null item throws NullPointerException here, before the image load.
        Objects.requireNonNull(media);

        // Load poster image
        PlaybackLauncher.loadImage(player, media.getPosterPath(), mediaHolder.binding.poster);

        // The network name is compared with localized string resources; a name that matches none
        // of them loads nothing.
        if (!adsInitialized) {
            if (player.getString(R.string.vungle).equals(settingsProvider.getSettings().getInterstitialNetwork())) {
                Vungle.loadAd(settingsProvider.getSettings().getVunglePlacementId(), new VungleAdListener());
            } else if (player.getString(R.string.applovin).equals(settingsProvider.getSettings().getInterstitialNetwork())) {
                // AppLovin Interstitial Ads
                if (applovinInterstitial != null) {
                    // The earlier instance is destroyed so that rebinding after a reset keeps only
                    // one AppLovin interstitial.
                    applovinInterstitial.destroy();
                }
                applovinInterstitial = new MaxInterstitialAd(settingsProvider.getSettings().getApplovinInterstitialUnitId(), player);
                applovinInterstitial.loadAd();
            } else if (player.getString(R.string.ironsource).equals(settingsProvider.getSettings().getInterstitialNetwork()) && settingsProvider.getSettings().getIronsourceAppKey() != null) {
                // IronSource Interstitial Ads
                IronSource.init(player, settingsProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                // Reached only with a non-null IronSource app key; loading is requested right
                // after init.
                IronSource.loadInterstitial();
            } else if (player.getString(R.string.appodeal).equals(settingsProvider.getSettings().getInterstitialNetwork()) && settingsProvider.getSettings().getAppodealAppKey() != null) {
                // Appodeal Interstitial Ads
                Appodeal.initialize(player, settingsProvider.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitListener());
            }
            // The flag is set even when no network matched or a key was null, so nothing is
            // retried until fetchMedia or a detach clears it.
            adsInitialized = true;
        }

        // Click listener
        com.paypal.pyplcheckout.ui.feature.home.adapters.d_2 listener = new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(mediaHolder, media, 1);
        // The listener is built with this holder, the bound media and the value 1.
        mediaHolder.binding.rootLayout.setOnClickListener(listener);
    }

    /**
     * An inner class, so each holder reaches its own adapter through outerAdapter() inside
     * fetchMedia.
     */
    public final class MediaListViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;
        /**
         * Constant 0, the same as RecyclerView's default view type, since this adapter does not
         * override getItemViewType.
         */
        public final static int viewType = 0;
        /** The adapter that holds this row, under the names its ad callbacks read. */
        public final PlayerMediaListAdapter adapter = PlayerMediaListAdapter.this, outer = PlayerMediaListAdapter.this,
                owner = PlayerMediaListAdapter.this;

        public MediaListViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The order matters: the guard is cleared and playback is stopped and released before the
         * details request starts, so the next bind preloads a fresh ad.
         */
        public static void fetchMedia(MediaListViewHolder holder, Media media) {
            PlayerMediaListAdapter adapter = holder.outerAdapter();
            adapter.adsInitialized = false;

            // The list is hidden by setting the container's visibility on the activity binding
            // directly.
            adapter.playerActivity.binding.moviesListContainer.setVisibility(View.GONE);
            adapter.player.stopPlayback();
            adapter.player.releasePlayer();

            // Details are requested by TMDB id with the settings token on the io scheduler and
            // delivered on the Android main thread to MediaResolveCallback, which gets the holder
            // and the tapped media.
            adapter.repository.appRepository.fetchMediaDetails(media.getTmdbId(), adapter.settingsProvider.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaResolveCallback(holder, media));
        }

        /**
         * Returns the enclosing adapter, the same instance held in the adapter, outer and owner
         * fields.
         */
        private PlayerMediaListAdapter outerAdapter() {
            return PlayerMediaListAdapter.this;
        }
    }

    /**
     * Rows are the same item when their ids are equal, and unchanged when Media.equals holds.
     */
    public static final DiffUtil.ItemCallback<Media> mediaDiffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // getId() is called with equals, so a null id on the old item throws
            // NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Null until the first AppLovin preload, and replaced on each later one.
     */
    public MaxInterstitialAd applovinInterstitial;

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The guard is cleared so that reattaching preloads again; Appodeal is then told to
        // destroy three ad types, two of them given as raw numbers.
        adsInitialized = false;
        Appodeal.destroy(4);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // This runs for each row that leaves the window, so the ad state is left as it is here.
        super.onViewDetachedFromWindow((MediaListViewHolder) holder);
    }
}
