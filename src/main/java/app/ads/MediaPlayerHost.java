package app.ads;

import android.content.SharedPreferences;

import app.media.manager.MediaManager;
import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The player's hold on a genre's title list: what the list's interstitial gate and its ad
 * listeners read, under their names, and the play step they end in, which is the movie list's
 * ({@link InterstitialAdsController#playMedia}): stop the current title, then the chosen one's
 * source, resolved or embedded as it needs. The player rebuilds it for each genre page.
 */
public final class MediaPlayerHost {
    public final EasyPlexMainPlayer player;
    public final EasyPlexMainPlayer playerActivity;
    public final ApiConfig apiConfig;
    public final SharedPreferences preferences;
    public final AppSettings settings;
    public final AppSettings settingsProvider;
    public final AdLimiter session;
    public final MediaManager mediaManager;
    /** The signed-in API the stream requests go to. */
    public final MediaApi repository;
    /** The movie list whose play steps this host shares. */
    public final InterstitialAdsController controller;

    public MediaPlayerHost(EasyPlexMainPlayer player, ApiConfig apiConfig, SharedPreferences preferences,
                           AppSettings settings, AdLimiter session, MediaManager mediaManager) {
        this.player = player;
        this.playerActivity = player;
        this.apiConfig = apiConfig;
        this.preferences = preferences;
        this.settings = settings;
        this.settingsProvider = settings;
        this.session = session;
        this.mediaManager = mediaManager;
        this.repository = mediaManager.apiRepository;
        this.controller = new InterstitialAdsController(player, player, apiConfig, settings, session, mediaManager);
    }

    /** Plays the title through the movie list's steps. */
    public static void playMedia(MediaPlayerHost host, Media media) {
        InterstitialAdsController.playMedia(host.controller, media);
    }

    /** An interstitial was dismissed: the title plays. */
    public static void handleAdDismissed(MediaPlayerHost host, Media media) {
        playMedia(host, media);
    }

    /** A title row's stream request; its result plays through the host. */
    public static final class StreamClickHandler {
        public final MediaPlayerHost host;

        public StreamClickHandler(MediaPlayerHost host) {
            this.host = host;
        }
    }

    /** A title row, as the Vungle listener reaches the host. */
    public static final class HostViewHolder {
        public final MediaPlayerHost host;

        public HostViewHolder(MediaPlayerHost host) {
            this.host = host;
        }
    }
}
