package com.torvalix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.notifications.NotificationManager;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.AppTestBase;
import app.media.MediaInfoFactory;

/**
 * The settings take effect where the app reads them: an option picked on the settings screen, as
 * a user picks it (subtitle style and language, aspect ratio, skip time), shows in the player the
 * app then opens, and the push switch holds back pushes.
 */
public class SettingsEffectTest extends AppTestBase {

    /** Opens the row's dialog and picks its entry at the index, as a user taps it. */
    private static void pick(android.view.View row, int index) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        row.performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != before));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index);
    }

    /** The built-in player on a movie with an English subtitle, opened as PlaybackLauncher opens it. */
    private static EasyPlexMainPlayer player(String file) {
        String files = "http://127.0.0.1:" + server.port() + "/files/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.KEY_MEDIA, MediaInfoFactory.create("1", null, null, "movie", "The Quiet Harbour",
                files + file, null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                0, 0, null, null, 0f, null, null, 0));
        intent.putExtra("movie", new Gson().fromJson("{\"id\":\"1\",\"type\":\"movie\",\"subtitles\":[{\"lang\":\"English\","
                + "\"type\":\"srt\",\"url\":\"" + files + "subtitles.zip\",\"zip\":1}]}", Media.class));
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void theSubtitleSizeColourAndBackgroundStyleThePlayersSubtitles() throws Exception {
        SettingsActivity settings = settings();
        pick(settings.binding.subtitleSizeButton, 6);
        pick(settings.binding.subtitleColorButton, 4);
        pick(settings.binding.subtitleBackgroundButton, 1);
        assertEquals(settings.getString(R.string.current_size, "30f"), settings.binding.subtitleSizeText.getText().toString());

        SubtitleView subtitles = player("sample.wav").binding.playerView.getSubtitleView();
        CaptionStyleCompat style = ReflectionHelpers.getField(subtitles, "style");
        assertEquals(Color.YELLOW, style.foregroundColor);
        assertEquals(Color.BLACK, style.backgroundColor);
        assertEquals(30f, (float) ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0.01f);
    }

    @Test
    public void theSubtitleLanguageIsLoadedWhenThePlayerOpens() throws Exception {
        assertNull(player("sample.wav").subtitleUri);
        pick(settings().binding.subtitleLanguageButton, 0);
        EasyPlexMainPlayer player = player("sample.wav");
        assertTrue(settle(() -> player.subtitleUri != null));
    }

    @Test
    public void theAspectRatioIsThePlayersFirstMode() throws Exception {
        pick(settings().binding.aspectRatioButton, 6);
        EasyPlexMainPlayer player = player("sample.wav");
        assertEquals(player.getString(R.string.player_zoom), player.binding.aspectButton.getText().toString());
        assertEquals(4, player.binding.playerView.getResizeMode());
    }

    @Test
    public void theSkipButtonsStepByTheSecondsPicked() throws Exception {
        pick(settings().binding.skipTimeButton, 0);
        EasyPlexMainPlayer player = player("six-seconds.wav");
        // Paused, so that the position stays where the buttons put it: back twice to the start
        // of the six seconds, then forward by the five seconds picked.
        player.exoPlayer.pause();
        assertTrue(settle(() -> player.exoPlayer.getDuration() == 6000));
        player.binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_rew_with_amount).performClick();
        player.binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_rew_with_amount).performClick();
        player.binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_ffwd_with_amount).performClick();
        assertEquals(5000, player.exoPlayer.getCurrentPosition());
    }

    @Test
    public void pushesShowOnlyWhileTheSwitchIsOn() throws Exception {
        android.app.NotificationManager shown = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager push = Robolectric.buildService(NotificationManager.class).create().get();
        push.onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "New episode")));
        assertTrue(settle(() -> shadowOf(shown).size() == 1));

        settings().binding.notificationSwitch.performClick();
        push.onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "Another episode")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(shown).size());
    }
}
