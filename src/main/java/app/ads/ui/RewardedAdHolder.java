package app.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.details.RewardedAdClickListener;
import app.common.PlaybackLauncher;
import app.network.MediaApi;
import app.resolver.ChoiceDialogBuilder;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.settings.SettingsActivity;

import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The rewarded-ad state of a list of latest episodes: the screen, the settings and session its
 * gates read, and the ads each network has loaded. Its {@link RewardedAdActivityHolder} carries
 * an episode through the watch-an-ad dialog to the built-in player.
 */
public final class RewardedAdHolder {
    public FragmentActivity activity;
    public Context context;
    /** The screen once more, as the player sheet of a quality pick opens on it. */
    public Context activityContext;
    public AppSettings settings;
    public AppSettings appSettings;
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    public ApiConfig apiConfig;
    public AdLimiter adManager;
    /** The name of the episode whose qualities were last listed. */
    public String episodeName;
    public MediaApi animeRepository;
    public MediaApi serieRepository;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    public RewardedAd admobAd;
    /** The same AdMob and Wortise ads, under the names their dismiss listeners clear and reload. */
    public RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    /** One episode's row and its play steps; the ad listeners walk back to the list through it. */
    public final class RewardedAdActivityHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /** The list, under each name its handlers use. */
        public final RewardedAdHolder outer = RewardedAdHolder.this;
        public final RewardedAdHolder owner = RewardedAdHolder.this;
        public final RewardedAdHolder holder = RewardedAdHolder.this;
        public final RewardedAdHolder rewardedAdHolder = RewardedAdHolder.this;
        public final RewardedAdHolder adHolder = RewardedAdHolder.this;
        public final RewardedAdHolder this$0 = RewardedAdHolder.this;
        public final RewardedAdHolder rewardedHolder = RewardedAdHolder.this;
        public final RewardedAdHolder fragment = RewardedAdHolder.this;
        public final RewardedAdHolder parent = RewardedAdHolder.this;

        public RewardedAdActivityHolder(View itemView) {
            super(itemView);
        }

        public RewardedAdHolder getHolder() {
            return RewardedAdHolder.this;
        }

        /** The watch-an-ad dialog: its button shows the settings' rewarded ad, then plays. */
        public void showRewardedAd(int position, LatestEpisodes episode, String type) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardedAdClickListener(this, episode, position, type, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Plays the episode's own link; the other names are the ad listeners'. */
        public void playEpisode(LatestEpisodes episode) {
            playEpisode(this, episode, episode.getLink());
        }

        public void openEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void playAnimeEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void showMovieAfterAd(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void showEpisodeAfterAd(LatestEpisodes episode, int position) {
            playEpisode(episode);
        }

        /** AdMob's rewarded ad was closed: it is dropped, so that the next gate loads a new one. */
        public void onRewardedAdClosed() {
            admobAd = null;
            rewardedAd = null;
        }

        /** A series episode, by its place in the list; it plays like any other. */
        public void playSerieEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode);
        }

        public void playEpisodeAt(LatestEpisodes episode, int position) {
            playEpisode(episode);
        }

        public void openSerieEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode);
        }

        public void play(int position, LatestEpisodes episode, String url) {
            playEpisode(this, episode, url);
        }

        /** A picked quality when no player sheet is asked for (SubsOrStreamClickListener). */
        public void playEpisode(int position, LatestEpisodes episode, String url) {
            playEpisode(this, episode, url);
        }

        /**
         * The player sheet's built-in player row (EpisodeDownloadClickListener): the picked quality
         * plays in the app's own player.
         */
        public void downloadEpisode(int position, LatestEpisodes episode, String url) {
            playEpisode(this, episode, url);
        }

        /** Resolves the episode's link into qualities, to pick one or play the first. */
        public static void extractAndPlay(RewardedAdActivityHolder holder, LatestEpisodes episode) {
            ChoiceDialogBuilder builder = new ChoiceDialogBuilder(holder.outer.activity);
            builder.listener = new QualitySelectionListener(holder, episode);
            builder.load(episode.getLink());
        }

        /** Plays a link of the episode in the built-in player. */
        public static void playEpisode(RewardedAdActivityHolder holder, LatestEpisodes episode, String url) {
            PlaybackLauncher.playLatestEpisode(holder.outer.activity, url, episode);
        }

        public static void startStream(RewardedAdActivityHolder holder, LatestEpisodes episode, String url) {
            playEpisode(holder, episode, url);
        }
    }
}
