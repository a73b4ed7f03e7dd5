package com.torvalix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.torvalix.EasyPlexApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.AppTestBase;
import app.ads.EpisodeAdapter;
import app.media.MediaInfoFactory;
import settings.Settings;

/**
 * Up next: at the end of an anime episode the player asks the server for its season's episodes,
 * counts down the seconds the settings give and then plays the next episode, for a free user
 * behind the settings' network's interstitial. Or the user picks another episode from the
 * header's episode list.
 */
public class NextEpisodeTest extends AppTestBase {
    @Test
    public void theNextEpisodeStartsAfterTheCountdown() throws Exception {
        String url = "http://127.0.0.1:" + server.port() + "/files/sample.wav";
        EasyPlexMainPlayer player = countedDown("{\"next_episode_timer\": 2}");
        assertTrue(settle(() -> "812".equals(player.currentMediaModel.episodeId)));
        assertEquals(url, player.currentMediaModel.videoUrl);
    }

    /** A free user's next episode waits for the interstitial of the settings' network: no ad, no episode. */
    @Test
    public void aFreeUsersNextEpisodeComesBehindTheSettingsNetworksAd() throws Exception {
        for (boolean noFill : new boolean[] {true, false}) {
            MobileAds.failLoads = noFill;
            try {
                EasyPlexMainPlayer player = countedDown("{\"next_episode_timer\": 2, \"ad_network\": \"Admob\"}");
                settle(() -> "812".equals(player.currentMediaModel.episodeId));
                assertEquals(noFill ? "811" : "812", player.currentMediaModel.episodeId);
            } finally {
                MobileAds.failLoads = false;
            }
        }
    }

    /** The header's episodes button lists the seasons' episodes; the one picked there plays. */
    @Test
    public void theEpisodePickedInTheListPlays() throws Exception {
        EasyPlexMainPlayer player = playing("{}");
        assertEquals(View.VISIBLE, player.binding.episodesButton.getVisibility());
        player.binding.episodesButton.performClick();
        RecyclerView list = player.binding.episodesRecycler;
        assertTrue(settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // The row list is horizontal: the second episode is scrolled to.
        list.scrollToPosition(1);
        assertTrue(settle(() -> list.findViewHolderForAdapterPosition(1) != null));
        EpisodeAdapter.EpisodeViewHolder row = (EpisodeAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Storm Front", row.binding.episodeTitle.getText().toString());
        row.binding.itemLayout.performClick();
        assertTrue(settle(() -> player.currentMediaModel.title.endsWith(" : Storm Front")));
        assertEquals("Storm Front", player.currentMediaModel.episodeName);
        assertEquals(player.currentMediaModel.videoUrl, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * The player on the first episode of season 81 of an anime, with these settings, once it has
     * played to the end and counted down.
     */
    private static EasyPlexMainPlayer countedDown(String settings) throws Exception {
        EasyPlexMainPlayer player = playing(settings);
        assertTrue(settle(() -> player.nextEpisodeTimer != null));
        assertEquals(View.VISIBLE, player.binding.upNextLayout.getVisibility());
        assertEquals("811", player.currentMediaModel.episodeId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return player;
    }

    /** The player on the first episode of season 81 of an anime, with these settings. */
    private static EasyPlexMainPlayer playing(String settings) {
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.saveSettings(
                new Gson().fromJson(settings, Settings.class));
        // The model the anime details screen hands the player for the first episode of season 81
        String url = "http://127.0.0.1:" + server.port() + "/files/sample.wav";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.KEY_MEDIA, MediaInfoFactory.create("8", null, null, "anime",
                "S01E1 : Updraft", url, null, null, 81, "1", "811", null, "Updraft", "Season 1", 0, "811",
                0, 0, null, null, 0, 0, null, null, 0f, null, null, 0));
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }
}
