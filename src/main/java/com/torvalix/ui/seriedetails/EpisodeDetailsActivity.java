package com.torvalix.ui.seriedetails;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.ui.callbacks2.EpisodeClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvalix.R;
import com.torvalix.di.Injectable;
import com.torvalix.data.model.episode.LatestEpisodes;

import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The details of one episode from the home feed's latest-episodes rows: its name, still and a play
 * button. The play button goes through the access gate of {@link EpisodeClickListener} (kind 0),
 * which calls back {@link #playEpisode(LatestEpisodes)}; the ad listeners call the other entries
 * once their ad is over.
 */
public class EpisodeDetailsActivity extends AppCompatActivity implements Injectable {
    /** Read by handlers only to load the class; kept as the other screens keep theirs. */
    public static int DEFAULT_FLAGS;
    public static int initialState;
    public static int requestCode;
    public static int startState;

    public boolean flag;
    public SharedPreferences dataValue;
    public AppSettings appSettings;
    public AppSettings settingsManager;
    public AppSettings settings;
    public ApiConfig apiConfig;
    public ApiConfig authManager;
    public AdLimiter adLimiter;
    public AdLimiter playbackHelper;
    public MediaManager mediaManager;
    public InterstitialAd fullScreenAd;
    /** The episode shown; it plays once an interstitial is dismissed. */
    public LatestEpisodes episode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode_details);
        if (settingsManager == null) {
            settingsManager = appSettings;
        }
        if (settings == null) {
            settings = settingsManager;
        }
        if (authManager == null) {
            authManager = apiConfig;
        }
        if (playbackHelper == null) {
            playbackHelper = adLimiter;
        }
        episode = getIntent().getParcelableExtra("movie");
        if (episode == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.episode_title)).setText(episode.getName());
        ((TextView) findViewById(R.id.episode_name)).setText(episode.getEpisodeName());
        PlaybackLauncher.loadImage(this, episode.getImageUrl(), (ImageView) findViewById(R.id.episode_image));
        findViewById(R.id.play_button).setOnClickListener(new EpisodeClickListener(0, this, episode));
    }

    /** Plays the episode's first link in the built-in player. */
    public void playEpisode(LatestEpisodes episode) {
        playEpisode(episode, episode.getVideos().get(0).getLink());
    }

    /** Plays the episode on a chosen or resolved link in the built-in player. */
    public void playEpisode(LatestEpisodes episode, String url) {
        PlaybackLauncher.playLatestEpisode(this, url, episode);
    }

    /** Plays the episode once a rewarded ad has finished. */
    public void playLatestEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    /** Plays the episode once a loaded ad has been shown. */
    public void loadEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    /** Plays the episode once Unity's ad has been shown. */
    public void startEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    /** Hands the link to MX Player. */
    public void playWithMxPlayer(LatestEpisodes episode, String url) {
        PlaybackLauncher.startMxPlayer(this, url, episode);
    }

    /** The interstitial shown before playback was dismissed: the episode plays. */
    public void resumeAfterAd() {
        if (episode != null) {
            playEpisode(episode);
        }
    }
}
