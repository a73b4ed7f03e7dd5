package app.dialogs.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;
import app.home.HomeFragment2;
import app.media.manager.MediaManager;
import app.ui.handlers.NavigationClickListener;
import app.ui.binding.ResumeViewHolder;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.util.GridItemImageView;
import settings.AdLimiter;
import settings.AppSettings;
import tf.HomeContent;
import zh.ApiConfig;

/**
 * The home feed's continue-watching row: the watch history list (DetailsPresenter) on the home
 * screen that hosts it. Its rows (HistoryRemovalHost) gate a replay behind the download, login,
 * web-ad and subscription settings and play it again; their handlers read the list and its rows
 * under the names below.
 */
public final class HistoryDeletionHandler extends DetailsPresenter {
    public final HomeFragment2 homeFragment;
    public final AppSettings appSettings;
    public final AdLimiter tokenManager;
    public final ApiConfig apiConfig;
    public final MediaManager mediaRepository;
    /** The same manager, as the history's anime rows read it. */
    public final MediaManager animeRepository;
    /** The web ad's countdown while its dialog is up. */
    public CountDownTimer countdownTimer;

    public HistoryDeletionHandler(FragmentActivity activity, AppSettings settings, SharedPreferences preferences,
            MediaManager mediaManager, ApiConfig apiConfig, AdLimiter adLimiter, HomeFragment2 homeFragment) {
        super(activity, settings, preferences, mediaManager, apiConfig, adLimiter);
        this.homeFragment = homeFragment;
        this.appSettings = settings;
        this.tokenManager = adLimiter;
        this.apiConfig = apiConfig;
        this.mediaRepository = mediaManager;
        this.animeRepository = mediaManager;
    }

    /** Casts an episode of a row's title (the row's poster is the cast view). */
    public static void castEpisode(HistoryDeletionHandler owner, HomeContent content, String url,
            CastSession session, GridItemImageView castView, History history) {
        castHistory(owner, content, url, session, castView, history);
    }

    /** One row of the continue-watching list. */
    public static final class HistoryRemovalHost extends DetailsHistoryHandler {
        /** Plays since the last rewarded ad of the row (the ad handlers' counter). */
        public static int counter;
        public final HistoryDeletionHandler owner;
        public final HistoryDeletionHandler handler;
        public final HistoryDeletionHandler outer;
        public final ResumeViewHolder binding;

        public HistoryRemovalHost(HistoryDeletionHandler owner, ResumeViewHolder binding) {
            super(owner, binding);
            this.owner = owner;
            this.handler = owner;
            this.outer = owner;
            this.binding = binding;
        }

        /**
         * A tap replays the title behind the row's gate (a_2 kind 1); a long press asks to remove
         * it from the history.
         */
        @Override
        void bind(History item) {
            super.bind(item);
            binding.poster.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(1, this, item));
            binding.poster.setOnLongClickListener(view -> {
                new NavigationClickListener(2, this, item).onClick(view);
                return true;
            });
        }

        /** The row's play button, once its gate has passed. */
        public void startDownload(History item) {
            play(item);
        }

        public void playHistory(History item) {
            play(item);
        }

        public static void playResolvedEpisode(HistoryRemovalHost host, HomeContent content, History item,
                int index, String link) {
            playEpisode(host, content, item, index, link);
        }

        public static void resumeEpisode(HistoryRemovalHost host, HomeContent content, History item,
                int index, String link) {
            playEpisode(host, content, item, index, link);
        }

        public static void resumeEpisode(HistoryRemovalHost host, Media media, int index, History item,
                String link) {
            playMedia(host, media, index, item, link);
        }

        public static void resumeMovie(HistoryRemovalHost host, Media media, int index, History item, String link) {
            playMedia(host, media, index, item, link);
        }

        public static void castMedia(HistoryRemovalHost host, CastSession session, String link, Media media) {
            castTo(host, session, link, media);
        }

        /** An embed link opens in the web player. */
        public static void openEmbed(HistoryRemovalHost host, String link) {
            Intent intent = new Intent(host.owner.activity, EmbedActivity.class);
            intent.putExtra("link", link);
            host.owner.activity.startActivity(intent);
        }

        /** An episode's stream list of a row, as the web and player options read it. */
        public abstract static class EpisodeHolder extends EpisodeStreamCallback {
            public final HistoryRemovalHost outer;

            protected EpisodeHolder(DetailsHistoryHandler handler) {
                super(handler);
                this.outer = host;
            }
        }

        /** The answer to a movie row's request, as the player options read it. */
        public static final class MediaDetailsCallback extends app.dialogs.actions.MediaDetailsCallback {
            public final HistoryRemovalHost outer;
            public final HistoryRemovalHost this$1;

            public MediaDetailsCallback(DetailsHistoryHandler handler, History history) {
                super(handler, history);
                this.outer = (HistoryRemovalHost) handler;
                this.this$1 = outer;
            }
        }
    }
}
