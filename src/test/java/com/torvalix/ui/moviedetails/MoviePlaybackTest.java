package com.torvalix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.function.Consumer;

import app.AppTestBase;
import app.media.MediaInfoFactory;
import settings.Settings;
import zh.ApiConfig;

/**
 * A movie played from its details screen as a user does it: the play button, the gates that
 * PlayClickListener and playMedia check (premium title, rewarded unlock for a free user), the
 * server choice and the built-in player that ExoPlayer 2 runs on the stand-in server's file.
 */
public class MoviePlaybackTest extends AppTestBase {

    /** A JSON answer of the stand-in server, fetched as the app's client would. */
    private static JsonObject get(String path) {
        try (InputStreamReader in = new InputStreamReader(
                new URL("http://127.0.0.1:" + server.port() + "/api/" + path).openStream())) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores the server's settings as the splash does, changed as the test needs; the tests begin
     * behind the licence check (status), as DetailsTestBase's do.
     */
    private static void settings(Consumer<JsonObject> change) {
        JsonObject json = get("settings");
        json.addProperty("status", 1);
        change.accept(json);
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.saveSettings(new Gson().fromJson(json, Settings.class));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** The details screen of a title, opened with the "movie" extra as the home rows open it. */
    private static MovieDetailsActivity details(String id, boolean premiumUser) throws Exception {
        prefs().edit().putString(ApiConfig.KEY_USER, "{\"id\":1,\"premium\":" + (premiumUser ? 1 : 0) + "}").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> activity.binding.playButton.hasOnClickListeners()));
        return activity;
    }

    @Test
    public void playsAMovieThroughTheServerChoiceInExoPlayer() throws Exception {
        settings(s -> s.addProperty("server_dialog_selection", 1));
        prefs().edit().putBoolean("main_account", true).commit();
        MovieDetailsActivity activity = details("1", false);
        assertEquals(View.GONE, activity.binding.resumeButton.getVisibility());
        activity.binding.playButton.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Main - 720p", servers.getListView().getAdapter().getItem(0).toString().trim());
        shadowOf(servers.getListView()).performItemClick(0);

        Intent next = nextStarted(activity);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        MediaInfoFactory model = (MediaInfoFactory) next.getSerializableExtra(EasyPlexMainPlayer.KEY_MEDIA);
        assertTrue(model.videoUrl.endsWith("files/sample.wav"));
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup();
        EasyPlexMainPlayer player = controller.get();
        // The one-second file plays to its end, and a movie's player then closes
        assertTrue(settle(() -> player.exoPlayer != null && player.exoPlayer.getPlaybackState() == Player.STATE_ENDED));
        assertNull(player.exoPlayer.getPlayerError());
        assertEquals(1000, player.exoPlayer.getDuration(), 50);
        assertTrue(player.isFinishing());

        // Leaving the player saves where it stood on the server, for this device
        controller.pause().stop();
        assertTrue(settle(() -> get("resume/1").has("position")));
        assertEquals(1000, get("resume/1").get("position").getAsInt(), 50);
        assertEquals(1000, get("resume/1").get("duration").getAsInt(), 50);
        // and on the device, where the details screen finds it and offers to resume
        MovieDetailsActivity again = details("1", false);
        assertTrue(settle(() -> again.binding.resumeButton.getVisibility() == View.VISIBLE));
    }

    @Test
    public void picksTheMoviesSubtitleFromTheServersZip() throws Exception {
        settings(s -> { });
        MovieDetailsActivity activity = details("1", false);
        activity.binding.playButton.performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, nextStarted(activity)).setup().get();
        player.binding.subtitleButton.performClick();
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("English", languages.getListView().getAdapter().getItem(0).toString());
        shadowOf(languages.getListView()).performItemClick(0);

        assertTrue(settle(() -> player.subtitleUri != null));
        assertTrue(new File(Uri.parse(player.subtitleUri).getPath()).getName().endsWith(".srt"));
        assertTrue(new File(Uri.parse(player.subtitleUri).getPath()).length() > 0);
        assertEquals(player.subtitleUri, player.currentMediaModel.subtitlePath);
    }

    @Test
    public void anEmbedLinkOpensTheWebPlayer() throws Exception {
        settings(s -> s.addProperty("server_dialog_selection", 1));
        MovieDetailsActivity activity = details("2", false);
        activity.binding.playButton.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);

        Intent next = nextStarted(activity);
        assertEquals(EmbedActivity.class.getName(), next.getComponent().getClassName());
        EmbedActivity web = Robolectric.buildActivity(EmbedActivity.class, next).setup().get();
        assertTrue(shadowOf(web.binding.embedPlayer).getLastLoadedUrl().endsWith("files/embed.html"));
        assertTrue(web.binding.embedPlayer.getSettings().getJavaScriptEnabled());
    }

    /** Ads on: AdMob's rewarded ad unlocks a free title for a free user. */
    private static void rewardedAds() throws Exception {
        settings(s -> {
            s.addProperty("watch_ads_to_unlock", 1);
            s.addProperty("ad_network", "Admob");
            s.addProperty("ad_unit_id_rewarded", "rewarded-unit");
        });
    }

    @Test
    public void aFreeUserWatchesTheRewardedAdBeforeTheMoviePlays() throws Exception {
        rewardedAds();
        MovieDetailsActivity activity = details("1", false);
        activity.binding.playButton.performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(activity).getNextStartedActivity());
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aPremiumUserPlaysWithoutTheAd() throws Exception {
        rewardedAds();
        MovieDetailsActivity activity = details("1", true);
        activity.binding.playButton.performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRewardedAdThatFailedToLoadPlaysNothing() throws Exception {
        rewardedAds();
        MobileAds.failLoads = true;
        try {
            MovieDetailsActivity activity = details("1", false);
            activity.binding.playButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            assertTrue(settle(() -> ShadowToast.getTextOfLatestToast() != null));
            assertEquals(activity.getString(R.string.rewards_ads_not_ready), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            MobileAds.failLoads = false;
        }
    }

    @Test
    public void aPremiumTitleAsksAFreeUserToGoPremium() throws Exception {
        settings(s -> { });
        MovieDetailsActivity activity = details("3", false);
        activity.binding.playButton.performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        TextView message = (TextView) ((ViewGroup) premium.findViewById(R.id.bt_getcode).getParent()).getChildAt(0);
        assertEquals(activity.getString(R.string.premium_only), message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aUserThePremiumServerDataMarksPlaysAPremiumTitle() throws Exception {
        settings(s -> { });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText("premium@example.com");
        login.binding.passwordLayout.getEditText().setText("premium1234");
        login.binding.submitButton.performClick();
        nextStarted(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"3\",\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> activity.binding.playButton.hasOnClickListeners()));
        activity.binding.playButton.performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void thePlayersQualityChoicePlaysTheOtherSource() throws Exception {
        settings(s -> { });
        MovieDetailsActivity activity = details("2", false);
        activity.binding.playButton.performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, nextStarted(activity)).setup().get();
        player.binding.serverButton.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Backup", servers.getListView().getAdapter().getItem(2).toString());
        shadowOf(servers.getListView()).performItemClick(2);

        assertTrue(settle(() -> player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("quality=480p")));
        assertTrue(player.currentMediaModel.videoUrl.endsWith("quality=480p"));
    }

    @Test
    public void theExternalPlayerChoiceSendsTheLinkToVlcOrMxPlayer() throws Exception {
        settings(s -> s.addProperty("player_chooser", 1));
        int[] rows = {R.id.vlc, R.id.mxPlayer};
        String[] packages = {"org.videolan.vlc", "com.mxtech.videoplayer.ad"};
        for (int i = 0; i < rows.length; i++) {
            MovieDetailsActivity activity = details("1", false);
            activity.binding.playButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            Intent sent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertTrue(sent.getDataString().endsWith("files/sample.wav"));
            assertEquals("video/*", sent.getType());
            assertEquals("The Quiet Harbour", sent.getStringExtra("title"));
        }
    }

    @Test
    public void eachNetworkTheSettingsNameGatesAFreeUsersPlay() throws Exception {
        for (String network : new String[] {"Admob", "Applovin", "UnityAds", "Ironsource", "Vungle", "Facebook",
                "Appodeal", "Wortise"}) {
            settings(s -> {
                s.addProperty("watch_ads_to_unlock", 1);
                s.addProperty("ad_network", network);
                s.addProperty("ad_unit_id_rewarded", "rewarded-unit");
            });
            MovieDetailsActivity activity = details("1", false);
            activity.binding.playButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            Intent next = nextStarted(activity);
            assertEquals(network, EasyPlexMainPlayer.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void theWebCountdownPlaysAfterItsTenSeconds() throws Exception {
        settings(s -> s.addProperty("webview_enabled", 1));
        MovieDetailsActivity activity = details("1", false);
        activity.binding.playButton.performClick();
        Dialog web = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(web.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        String page = shadowOf((WebView) web.findViewById(R.id.webViewVideoBeforeAds)).getLastLoadedUrl();
        assertTrue(page.endsWith("api/webview"));
        try (java.io.InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("Sponsored"));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(web.isShowing());
        assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
