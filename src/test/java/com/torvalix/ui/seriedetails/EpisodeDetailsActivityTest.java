package com.torvalix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.DetailsTestBase;

/**
 * An episode's details from a latest-episodes entry (extra "movie"): its names shown, play starts
 * the player for a free episode; a premium episode gets the premium dialog for a free user.
 */
public class EpisodeDetailsActivityTest extends DetailsTestBase {
    private EpisodeDetailsActivity openEpisode(int premium) {
        String link = System.getProperty("torvalix.files") + "sample.wav";
        LatestEpisodes episode = new Gson().fromJson("{\"id\":611,\"name\":\"Northern Line\",\"episode_name\":\"Departure\","
                + "\"media_id\":6,\"type\":\"serie\",\"premium\":" + premium + ",\"videos\":[{\"server\":\"Main\",\"link\":\""
                + link + "\",\"embed\":0}]}", LatestEpisodes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", episode);
        return Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEpisodeAndPlaysIt() throws Exception {
        EpisodeDetailsActivity activity = openEpisode(0);
        assertTrue(text(activity).contains("Departure"));

        activity.findViewById(R.id.play_button).performClick();
        Intent player = nextStarted(activity);
        assertNotNull(player);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void aPremiumEpisodeAsksAFreeUserToSubscribe() throws Exception {
        EpisodeDetailsActivity activity = openEpisode(1);

        activity.findViewById(R.id.play_button).performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
