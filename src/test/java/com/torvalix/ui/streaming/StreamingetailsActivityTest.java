package com.torvalix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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
}
