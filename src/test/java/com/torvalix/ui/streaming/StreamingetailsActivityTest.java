package com.torvalix.ui.streaming;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.DetailsTestBase;

/**
 * The live channel screen as the home feed opens it: the channel and its related channels from
 * the server, and the report button's dialog.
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
    }
}
