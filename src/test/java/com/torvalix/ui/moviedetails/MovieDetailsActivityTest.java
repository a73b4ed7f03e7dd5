package com.torvalix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.casts.CastDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.AppTestBase;
import app.ads.core.AdConfigHolder;
import settings.AppSettings;
import zh.ApiConfig;
import settings.Settings;

/**
 * A movie's details screen opened as the home feed opens it (the title as the "movie" extra),
 * after the splash has stored the server's settings, against the backend stand-in: the page, the
 * favourite (on the server for a signed-in user, else in the local list), rating, comments,
 * report, the trailer, play, and a cast member's page; and the sign-in gates.
 */
public class MovieDetailsActivityTest extends AppTestBase {
    private String token;

    @Test
    public void showsTheTitleItsGenresCastAndRelatedTitles() throws Exception {
        MovieDetailsActivity activity = open("1", "IMDB");
        String text = text(activity);
        assertTrue(text, text.contains("The Quiet Harbour"));
        assertTrue(text, text.contains("A lighthouse keeper finds a message in a bottle."));
        assertTrue(text, text.contains("Drama"));
        assertTrue(text, text.contains("Ada Marlow"));
        assertTrue(text, text.contains("Night Circuit"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theImdbProviderListsTheMovieDatabasesCastAndAnotherTheTitlesOwn() throws Exception {
        MovieDetailsActivity imdb = open("1", "IMDB");
        assertTrue(settle(() -> imdb.prefsHelper.getItemCount() == 1));
        assertEquals(imdb.prefsHelper, imdb.binding.recyclerView.getAdapter());
        assertEquals(null, imdb.binding.castRecyclerView.getAdapter());
        MovieDetailsActivity other = open("1", "TMDB");
        assertEquals(other.castAdapter, other.binding.castRecyclerView.getAdapter());
        assertEquals(null, other.binding.recyclerView.getAdapter());
    }

    @Test
    public void aSignedInUserFavouritesOnTheServerAndRemovesIt() throws Exception {
        signIn();
        MovieDetailsActivity activity = open("2", "IMDB");
        // The screen's own favourite check answers first: its answer sets what a click does.
        assertTrue(settle(() -> activity.loginViewModel.favoriteStatus.getValue() != null));
        activity.binding.favoriteButton.performClick();
        assertTrue(settle(() -> get("favorites/2").contains("\"status\":1")));
        activity.binding.favoriteButton.performClick();
        assertTrue(settle(() -> get("favorites/2").contains("\"status\":0")));
    }

    @Test
    public void aSignedOutUserFavouritesInTheLocalList() throws Exception {
        MovieDetailsActivity activity = open("4", "IMDB");
        activity.binding.favoriteButton.performClick();
        assertTrue(settle(() -> activity.mediaRepository.localMediaDao.isWatchlisted(4)));
        assertTrue(get("favorites/4").contains("\"status\":0"));
    }

    @Test
    public void aSignedInUserRatesTheTitle() throws Exception {
        signIn();
        MovieDetailsActivity activity = open("2", "IMDB");
        activity.binding.reviewButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The three shown bars dragged to their end (10); the hidden one counts at 0: 7.5, with the
        // title's 6.8 sent as 7, which the server averages with the 6.8.
        for (int bar : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.musicSeekbar}) {
            dialog.findViewById(bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10_000, 0, 0));
        }
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(settle(() -> get("movies/2").contains("\"vote_average\":6.9")));
    }

    @Test
    public void aSignedInUserCommentsAndReports() throws Exception {
        signIn();
        MovieDetailsActivity activity = open("1", "IMDB");
        activity.binding.shareButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        settle(() -> ((TextView) comments.findViewById(R.id.comment_total)).length() > 0);
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Lovely light");
        comments.findViewById(R.id.add_comment_btn).performClick();
        assertTrue(settle(() -> get("media/1/comments").contains("Lovely light")));

        activity.binding.trailerButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound");
        report.findViewById(R.id.view_report).performClick();
        assertTrue(settle(() -> server.reports().toString().contains("No sound")));
        assertTrue(settle(() -> !report.isShowing()));
        // A second report waits for its own answer: the first one's does not close its dialog.
        activity.binding.trailerButton.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_post)).setText("No picture");
        again.findViewById(R.id.view_report).performClick();
        assertTrue(again.isShowing());
        assertTrue(settle(() -> server.reports().toString().contains("No picture") && !again.isShowing()));
    }

    @Test
    public void aSignedOutUserIsAskedToSignInToRateOrComment() throws Exception {
        MovieDetailsActivity activity = open("1", "IMDB");
        activity.binding.reviewButton.performClick();
        assertEquals(activity.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
        activity.binding.shareButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.meaning).isShown());
    }

    @Test
    public void aTitleWithoutTrailerSaysSo() throws Exception {
        MovieDetailsActivity activity = open("1", "IMDB");
        activity.binding.reportButton.performClick();
        assertEquals(activity.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiOnlyTurnedOnInTheSettingsKeepsTheTrailerOffMobileData() throws Exception {
        // The splash's first launch stores Wi-Fi only as off; the user turns it on in the settings.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().prefs.edit().putBoolean("wifi_check", false).commit();
        Robolectric.buildActivity(SettingsActivity.class).setup().get().binding.wifiSwitch.performClick();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        MovieDetailsActivity activity = open("2", "IMDB");
        activity.binding.reportButton.performClick();
        ViewGroup wifiDialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.wifi_only), ((TextView) wifiDialog.getChildAt(0)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.binding.reportButton.performClick();
        assertTrue(nextStarted(activity) != null);
    }

    @Test
    public void playStartsThePlayer() throws Exception {
        MovieDetailsActivity activity = open("1", "IMDB");
        activity.binding.playButton.performClick();
        Intent next = nextStarted(activity);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPremiumTitleAsksAFreeUserToGoPremium() throws Exception {
        signIn();
        MovieDetailsActivity activity = open("3", "IMDB");
        activity.binding.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCastMemberShowsTheirBiographyAndTitles() throws Exception {
        MovieDetailsActivity activity = open("1", "IMDB");
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(activity);
        assertEquals(CastDetailsActivity.class.getName(), next.getComponent().getClassName());
        CastDetailsActivity cast = Robolectric.buildActivity(CastDetailsActivity.class, next).setup().get();
        settle(() -> text(cast).contains("The Quiet Harbour"));
        String text = text(cast);
        assertTrue(text, text.contains("Ada Marlow"));
        assertTrue(text, text.contains("keeps the light"));
        assertTrue(text, text.contains("The Quiet Harbour"));
        // Each of her two titles once: the list's later pages add none
        assertFalse(settle(() -> cast.moviesAdapter.getItemCount() > 2));
        assertEquals(2, cast.moviesAdapter.getItemCount());
    }

    /** The details screen of a title of the stand-in's data, opened as the home adapters open it. */
    private static MovieDetailsActivity open(String id, String castProvider) throws Exception {
        // The server's settings, as the splash stores them
        JsonObject settings = new Gson().fromJson(new FileReader("stubs/server/data/settings.json"), JsonObject.class);
        settings.addProperty("cast_provider", castProvider);
        // The tests begin behind the licence state: the status, the verification flag and the
        // install's stored check value (as AnimeDetailsActivityTest stores it)
        settings.addProperty("status", 1);
        settings.addProperty("flag_value", "1");
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString(AdConfigHolder.getKey(), "stored " + AdConfigHolder.getDefaultValue()).commit();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).getAppSettings().saveSettings(new Gson().fromJson(settings, Settings.class));
        Media media = null;
        for (Media m : new Gson().fromJson(new FileReader("stubs/server/data/media.json"), Media[].class)) {
            if (m.getId().equals(id)) {
                media = m;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // The page shows 200 ms after the title has loaded.
        settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.binding.contentLayout.getVisibility() == View.VISIBLE;
        });
        return activity;
    }

    /** Signs the demo user in on the server and keeps the session as the sign-in screen does. */
    private void signIn() throws Exception {
        JsonObject session = new Gson().fromJson(request("POST", "login?email=demo@example.com&password=demo1234"), JsonObject.class);
        token = session.get("access_token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString(AppSettings.KEY_SESSION, session.toString())
                .putString(ApiConfig.KEY_USER, "{\"id\":1}").commit();  // the account sign-in stores
    }

    private String get(String path) {
        try {
            return request("GET", path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String request(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
