package app.ads;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.media.manager.MediaManager;
import app.resolver.ChoiceDialogBuilder;
import app.ui.binding.RowPlayerMoviesListBinding;
import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * What the player's in-player movie list needs to play a title in the same screen: the player
 * and the services it was injected with. The ad listeners of that list come back here once their
 * ad is over.
 */
public final class MediaPlayerHost {
    public final EasyPlexMainPlayer player;
    /** The same screen, under the name the quality callbacks use. */
    public final EasyPlexMainPlayer playerActivity;
    public final ApiConfig apiConfig;
    public final SharedPreferences preferences;
    public final AppSettings settings;
    /** The same settings, under the name the Vungle listener uses. */
    public final AppSettings settingsProvider;
    public final AdLimiter session;
    public final MediaManager repository;
    /** The type of the titles listed ("0" movies). */
    public String mediaType = "0";
    /** The genre of the title picked last, as the player shows it. */
    public String genre;
    /** The genre the list shows, handed to the played model. */
    public String host;
    /** Resolves a picked title's link when its host needs the extractor. */
    public ChoiceDialogBuilder linkBuilder;

    public MediaPlayerHost(EasyPlexMainPlayer player, ApiConfig apiConfig, SharedPreferences preferences,
                           AppSettings settings, AdLimiter session, MediaManager repository) {
        this.player = player;
        this.playerActivity = player;
        this.apiConfig = apiConfig;
        this.preferences = preferences;
        this.settings = settings;
        this.settingsProvider = settings;
        this.session = session;
        this.repository = repository;
        this.host = player.mediaGenre;
    }

    /** Plays the title in the player, through the server picker when it has several servers. */
    public static void playMedia(MediaPlayerHost host, Media media) {
        EasyPlexMainPlayer.playMediaAfterAd(host.player, media);
    }

    /** An interstitial before the title was closed: the title plays. */
    public static void handleAdDismissed(MediaPlayerHost host, Media media) {
        playMedia(host, media);
    }

    /** A click on a listed title, asking the server for its streams. */
    public static final class StreamClickHandler {
        public final MediaPlayerHost host;

        public StreamClickHandler(MediaPlayerHost host) {
            this.host = host;
        }
    }

    /** One row of the list: the title's poster. */
    public static final class HostViewHolder extends RecyclerView.ViewHolder {
        public final MediaPlayerHost host;
        public final RowPlayerMoviesListBinding binding;

        public HostViewHolder(MediaPlayerHost host, @NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.host = host;
            this.binding = binding;
        }
    }
}
