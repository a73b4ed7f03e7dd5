package com.torvalix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.DetailsTestBase;
import app.media.MediaInfoFactory;

/**
 * The live channel screen as the home feed opens it: the channel and its related channels from
 * the server, the report button's dialog, and play, which starts the player with the channel's stream.
 */
public class StreamingetailsActivityTest extends DetailsTestBase {
    @Test
    public void opensAChannelWithRelatedChannelsAndReports() throws Exception {
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class,
                open(StreamingetailsActivity.class, "{\"id\":\"10\",\"type\":\"streaming\"}")).setup().get();
        boolean shown = settle(() -> text(activity).contains("Open Air Music"));
        assertTrue(shown);
        assertTrue(text(activity).contains("City News 24"));

        activity.binding.reportButton.performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        activity.binding.playButton.performClick();
        Intent player = nextStarted(activity);
        assertNotNull(player);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaInfoFactory playing = (MediaInfoFactory) player.getSerializableExtra("easyplex_media_key");
        assertEquals("City News 24", playing.title);
        assertEquals(System.getProperty("torvalix.files") + "sample.wav", playing.videoUrl);
    }

    @Test
    public void aSignedInUserAddsAChannelToFavouritesAndRemovesIt() throws Exception {
        SettingsActivityTest.signIn();
        Intent intent = open(StreamingetailsActivity.class, "{\"id\":\"10\",\"type\":\"streaming\"}");
        StreamingetailsActivity first = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> text(first).contains("City News 24")));
        assertFalse(first.paused);
        first.binding.favoriteIcon.performClick();
        String added = first.getString(R.string.added_to_watchlist, "City News 24");
        assertTrue(settle(() -> added.equals(ShadowToast.getTextOfLatestToast())));

        // The screen opened again reads the favourite back from the server, and a tap removes it.
        StreamingetailsActivity again = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> again.paused));
        again.binding.favoriteIcon.performClick();
        String removed = again.getString(R.string.remove_watch_list);
        assertTrue(settle(() -> removed.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.paused);
    }
}
