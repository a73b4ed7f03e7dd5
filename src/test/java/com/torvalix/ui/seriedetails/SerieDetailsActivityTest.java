package com.torvalix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonParser;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.DetailsTestBase;
import app.downloads.ui.DownloadsListTest;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The series screen as the home feed opens it: its title, the season picker with the first
 * season's episodes from the server, and another season picked. Then the rule of its watch history:
 * an entry of the series (as the player stores it) shows the resume bar, whose tap resumes that
 * episode in the player; an episode played from the list shows its resume point on coming back
 * from the player; and a season with no episodes yet lists none. A signed-in user opens an
 * episode's sheet (its name and rating) or comments on it from its row's menu, a signed-out user
 * plays an episode from its row's menu, and a signed-in user's favourite is kept on the server and
 * read back when the screen opens again.
 */
public class SerieDetailsActivityTest extends DetailsTestBase {
    @Test
    public void opensASeriesAndSwitchesSeasons() throws Exception {
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\",\"name\":\"Northern Line\"}"))
                .setup().get();
        assertTrue(settle(() -> text(activity).contains("Signal Failure")));
        String shown = text(activity);
        assertTrue(shown.contains("Northern Line"));
        assertTrue(shown.contains("Season 1\n"));
        assertTrue(shown.contains("1. Departure"));
        assertEquals(2, activity.binding.seasonsSpinner.getAdapter().getCount());
        // The cast comes from the movie-database side (the stand-in settings' cast provider is "IMDB").
        assertTrue(settle(() -> text(activity).contains("Tomas Reyes")));

        activity.binding.seasonsSpinner.setSelection(1);
        assertTrue(settle(() -> text(activity).contains("New Timetable")));
        assertFalse(text(activity).contains("Departure"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWatchHistoryEntryResumesItsEpisode() throws Exception {
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> text(activity).contains("Departure")));
        assertFalse(activity.binding.resumeProgressLayout.isShown());

        History history = new History("6", "106", null, "Northern Line", null, null);
        history.type = "1";
        history.episodeId = "611";
        Thread insert = new Thread(() -> activity.apiService.addHistory(history));
        insert.start();
        insert.join();
        assertTrue(settle(() -> activity.binding.resumeProgressLayout.isShown()));

        activity.binding.resumeProgressLayout.performClick();
        Intent player = nextStarted(activity);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void playingAnEpisodeShowsItsResumePointOnComingBack() throws Exception {
        // The device's id, which a resume point is saved for (Robolectric's device has none).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ActivityController<SerieDetailsActivity> series = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup();
        SerieDetailsActivity activity = series.get();
        assertTrue(settle(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 2));

        // The season's last episode: at its end the player plays no next one.
        activity.binding.recyclerViewEpisodes.getChildAt(1).findViewById(R.id.play_button).performClick();
        Intent next = nextStarted(activity);
        series.pause().stop();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup();
        assertTrue(settle(() -> player.get().exoPlayer != null
                && player.get().exoPlayer.getPlaybackState() == Player.STATE_ENDED));
        player.pause().stop();
        // The user comes back once the player's save has reached the server
        assertTrue(settle(() -> get("/api/resume/612").contains("position")));
        series.restart().start().resume();

        // The bar shows the saved point once the screen has asked for it again
        assertTrue(settle(() -> activity.binding.resumeProgressBar.isShown()
                && activity.binding.resumeProgressBar.getProgress() >= 99));
    }

    @Test
    public void aSeasonWithoutEpisodesListsNone() throws Exception {
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"7\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> text(activity).contains("Opening Night")));

        activity.binding.seasonsSpinner.setSelection(1);
        assertTrue(settle(() -> !text(activity).contains("Opening Night")));
        assertEquals(0, activity.adapter.getItemCount());
        assertTrue(text(activity).contains("Kitchen Rules"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSignedInUserCommentsOnAnEpisodeFromItsMenu() throws Exception {
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/api/login?email=demo@example.com&password=demo1234").openConnection();
        login.setRequestMethod("POST");
        try (InputStream in = login.getInputStream()) {
            RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                    .putString(AppSettings.KEY_SESSION, new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .putString(ApiConfig.KEY_USER, "{\"id\":1}").commit();  // the account sign-in stores
        }
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 2));

        activity.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.menu_view).performClick();
        DownloadsListTest.pickMenuItem(2);
        Dialog comments = ShadowDialog.getLatestDialog();
        assertTrue(settle(() -> ((TextView) comments.findViewById(R.id.comment_total)).length() > 0));
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        int before = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        EditText message = comments.findViewById(R.id.comment_message);
        message.setText("Great opener");
        comments.findViewById(R.id.add_comment_btn).performClick();
        assertTrue(settle(() -> episodeComments().contains("Great opener")));
        // The list is asked again and shows it (comment answers are never cached)
        assertTrue(settle(() -> list.getAdapter().getItemCount() == before + 1));
        assertTrue(settle(() -> activity.getString(R.string.comment_sent).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", message.getText().toString());
    }

    @Test
    public void anEpisodesMenuPlayShowsItsSheetWithItsRating() throws Exception {
        SettingsActivityTest.signIn();
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 2));

        activity.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.menu_view).performClick();
        DownloadsListTest.pickMenuItem(0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Departure", ((TextView) sheet.findViewById(R.id.epResumeTitle)).getText().toString());
        assertEquals("7.6", ((TextView) sheet.findViewById(R.id.view_movie_rating)).getText().toString());
        assertEquals("Season 1", ((TextView) sheet.findViewById(R.id.mseason)).getText().toString());
    }

    @Test
    public void aSignedOutUserPlaysAnEpisodeFromItsMenu() throws Exception {
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 2));

        activity.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.menu_view).performClick();
        DownloadsListTest.pickMenuItem(0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Departure", ((TextView) sheet.findViewById(R.id.epResumeTitle)).getText().toString());
        sheet.findViewById(R.id.PlayButtonIcon).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** A series with no rating of its own sends the user's score whole, and the server averages it in. */
    @Test
    public void aSignedInUserRatesTheSeries() throws Exception {
        SettingsActivityTest.signIn();
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> text(activity).contains("Departure")));
        activity.binding.watchButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int bar : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            dialog.findViewById(bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10_000, 0, 0));
        }
        dialog.findViewById(R.id.view_report).performClick();
        // 10 and the title's 7.9 average above 8.5; a halved 5 would pull it down to 6.5.
        assertTrue(settle(() -> JsonParser.parseString(get("/api/series/6")).getAsJsonObject()
                .get("vote_average").getAsDouble() > 8.5));
    }

    private static String episodeComments() {
        return get("/api/episodes/611/comments");
    }

    private static String get(String path) {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSignedInUsersFavouriteIsKeptOnTheServer() throws Exception {
        SettingsActivityTest.signIn();
        Intent intent = open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}");
        SerieDetailsActivity first = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> text(first).contains("Departure")));
        assertFalse(first.fromCache);
        first.binding.favoriteButton.performClick();
        String added = first.getString(R.string.added_watchlist);
        assertTrue(settle(() -> added.equals(ShadowToast.getTextOfLatestToast())));

        // The screen opened again reads the favourite back from the signed-in user's list.
        SerieDetailsActivity again = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> again.fromCache));
    }
}
