package com.torvalix.ui.trailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;

import app.AppTestBase;
import settings.Settings;

/**
 * A title's trailer screen opened with the title as the "movie" extra, after the splash has
 * stored the server's settings: a title with a trailer plays it in the player, one without says
 * so in the no-trailer dialog.
 */
public class TrailerPreviewActivityTest extends AppTestBase {
    @Test
    public void aTitleWithATrailerPlaysItInThePlayer() throws Exception {
        TrailerPreviewActivity activity = open("2");
        Intent next = nextStarted(activity);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTitleWithoutTrailerShowsTheNoTrailerDialog() throws Exception {
        TrailerPreviewActivity activity = open("1");
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("The Quiet Harbour", activity.binding.title.getText().toString());
    }

    private static TrailerPreviewActivity open(String id) throws Exception {
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).getAppSettings().saveSettings(
                new Gson().fromJson(new FileReader("stubs/server/data/settings.json"), Settings.class));
        Media media = null;
        for (Media m : new Gson().fromJson(new FileReader("stubs/server/data/media.json"), Media[].class)) {
            if (m.getId().equals(id)) {
                media = m;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", media);
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        settle(() -> activity.binding.title.length() > 0);
        return activity;
    }
}
