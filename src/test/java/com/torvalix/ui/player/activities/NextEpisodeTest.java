package com.torvalix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.DetailsTestBase;
import app.ads.EpisodeAdapter;
import settings.AppSettings;
import settings.Settings;

/**
 * Up next: at the end of a series episode played from the series screen, the player asks the
 * server for its season's episodes, counts down the seconds the settings give and then plays the
 * next episode, for a free user behind the settings' network's interstitial; after the season's
 * last episode it leaves. Or the user picks another episode from the header's episode list.
 */
public class NextEpisodeTest extends DetailsTestBase {
    @Test
    public void theNextEpisodeStartsAfterTheCountdown() throws Exception {
        String url = "http://127.0.0.1:" + server.port() + "/files/sample.wav";
        EasyPlexMainPlayer player = countedDown("{\"next_episode_timer\": 2}");
        assertTrue(settle(() -> "612".equals(player.currentMediaModel.episodeId)));
        assertEquals(url, player.currentMediaModel.videoUrl);
        assertEquals("Signal Failure", player.currentMediaModel.title);
        // The season's last episode: at its end the player leaves.
        assertTrue(settle(player::isFinishing));
    }

    /**
     * A free user's next episode comes after the interstitial of the settings' network, or without
     * it when none loads.
     */
    @Test
    public void aFreeUsersNextEpisodeComesAfterTheSettingsNetworksAd() throws Exception {
        for (boolean noFill : new boolean[] {true, false}) {
            MobileAds.failLoads = noFill;
            try {
                EasyPlexMainPlayer player = countedDown("{\"next_episode_timer\": 2, \"ad_network\": \"Admob\"}");
                assertTrue(settle(() -> "612".equals(player.currentMediaModel.episodeId)));
            } finally {
                MobileAds.failLoads = false;
            }
        }
    }

    /**
     * The header's episodes button lists the seasons' episodes; the one picked there plays under
     * its season's number, and at its end the season's next one.
     */
    @Test
    public void theEpisodePickedInTheListPlays() throws Exception {
        EasyPlexMainPlayer player = playing("{\"next_episode_timer\": 2}");
        // The row's episode has ended: its up-next is closed before the pick.
        assertTrue(settle(() -> player.nextEpisodeTimer != null));
        player.binding.upNextClose.performClick();
        assertEquals(View.VISIBLE, player.binding.episodesButton.getVisibility());
        player.binding.episodesButton.performClick();
        RecyclerView list = player.binding.episodesRecycler;
        assertTrue(settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(2, player.binding.seasonsSpinner.getAdapter().getCount());
        assertEquals("Season 1", player.binding.seasonName.getText().toString());
        EpisodeAdapter.EpisodeViewHolder row = (EpisodeAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Departure", row.binding.episodeTitle.getText().toString());
        row.binding.itemLayout.performClick();
        assertTrue(settle(() -> "S01E1 : Departure".equals(player.currentMediaModel.title)));
        assertEquals("611", player.currentMediaModel.episodeId);
        assertEquals("Departure", player.currentMediaModel.episodeName);
        assertEquals(player.currentMediaModel.videoUrl, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(settle(() -> player.nextEpisodeTimer != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(settle(() -> "612".equals(player.currentMediaModel.episodeId)));
    }

    /**
     * With watch-ads on, a free user's pick in the list plays behind the unlock dialog's
     * interstitial, or without it when none loads.
     */
    @Test
    public void aFreeUsersPickPlaysWhenTheUnlockAdFailsToLoad() throws Exception {
        MobileAds.failLoads = true;
        try {
            EasyPlexMainPlayer player = playing("{\"next_episode_timer\": 2}");
            assertTrue(settle(() -> player.nextEpisodeTimer != null));
            player.binding.upNextClose.performClick();
            store("{\"watch_ads_to_unlock\": 1, \"ad_network\": \"Admob\", \"admob_interstitial_id\": \"I1\"}");
            player.binding.episodesButton.performClick();
            RecyclerView list = player.binding.episodesRecycler;
            assertTrue(settle(() -> list.findViewHolderForAdapterPosition(0) != null));
            ((EpisodeAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            assertTrue(settle(() -> "S01E1 : Departure".equals(player.currentMediaModel.title)));
        } finally {
            MobileAds.failLoads = false;
        }
    }

    /**
     * The player on the first episode of season 1 of a series, with these settings, once it has
     * played to the end and counted down.
     */
    private static EasyPlexMainPlayer countedDown(String settings) throws Exception {
        EasyPlexMainPlayer player = playing(settings);
        assertTrue(settle(() -> player.nextEpisodeTimer != null));
        assertEquals(View.VISIBLE, player.binding.upNextLayout.getVisibility());
        assertEquals("611", player.currentMediaModel.episodeId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return player;
    }

    /** The player on the first episode of season 1 of a series, played from its row, with these settings added. */
    private static EasyPlexMainPlayer playing(String settings) throws Exception {
        store(settings);
        SerieDetailsActivity series = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> series.binding.recyclerViewEpisodes.getChildCount() == 2));
        series.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.play_button).performClick();
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, nextStarted(series)).setup().get();
    }

    /** Adds these settings to the stored ones. */
    private static void store(String settings) {
        AppSettings stored = ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings;
        JsonObject merged = new Gson().toJsonTree(stored.getSettings()).getAsJsonObject();
        JsonParser.parseString(settings).getAsJsonObject().entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        stored.saveSettings(new Gson().fromJson(merged, Settings.class));
    }
}
