package com.torvalix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.DetailsTestBase;
import app.ads.core.AdConfigHolder;
import app.download.AddDownloadDialog;
import app.media.MediaInfoFactory;
import core.RepositoryProvider;
import settings.Settings;

/**
 * The anime screen as the home feed opens it: title, the season's episodes, the cast
 * (relatedAdapter on related_recycler_view) and the related titles (detailsBinding on
 * related_titles_recycler), all from the server, and the season button that opens the season
 * list; picking an episode plays it in the player, and its row's download button downloads it; a signed-in user's favourite is kept on the
 * server and read back when the screen opens again; a free user resumes the history behind the ad
 * of the network the settings name, and the resumed episode moves on to the next.
 */
public class AnimeDetailsActivityTest extends DetailsTestBase {
    @Test
    public void opensAnAnimeWithEpisodesCastAndRelatedTitles() throws Exception {
        // The screen closes unless the install's stored check value differs from its default; the
        // test stores one, as it would set a payment (nothing in the tree writes it yet).
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.preferences.edit()
                .putString(AdConfigHolder.getEncodedValueA(), "stored " + AdConfigHolder.getEncodedValueB()).commit();
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                open(AnimeDetailsActivity.class, "{\"id\":\"8\",\"type\":\"anime\"}")).setup().get();
        // The content shows 300 ms after the season is chosen.
        assertTrue(settle(() -> idleFor300ms() && text(activity).contains("Lantern Street")
                && activity.binding.contentLayout.isShown() && text(activity).contains("June Okafor")));
        assertTrue(text(activity).contains("Sky Foxes"));
        assertSame(activity.relatedAdapter, activity.binding.relatedRecyclerView.getAdapter());
        assertSame(activity.detailsBinding, activity.binding.recyclerViewRelated.getAdapter());
        // The first season's episodes are listed (the placeholder layout leaves the list no height).
        assertSame(activity.adapter, activity.binding.episodesRecyclerView.getAdapter());
        assertEquals("Storm Front", activity.adapter.episodes.get(1).getName());
        assertFalse(activity.isFinishing());

        // The season button opens the season list.
        activity.binding.actionButton.performClick();
        PopupWindow seasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(seasons.isShowing());
        assertEquals(1, ((ListView) seasons.getContentView()).getAdapter().getCount());
        // Closed here: a late answer's layout would close it in the next test, on a looper reset.
        seasons.dismiss();
    }

    @Test
    public void pickingAnEpisodePlaysIt() throws Exception {
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.preferences.edit()
                .putString(AdConfigHolder.getEncodedValueA(), "stored " + AdConfigHolder.getEncodedValueB()).commit();
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                open(AnimeDetailsActivity.class, "{\"id\":\"8\",\"type\":\"anime\"}")).setup().get();
        RecyclerView list = activity.binding.episodesRecyclerView;
        // The placeholder layout leaves the list no height: it is laid out on a screen's size here.
        assertTrue(settle(() -> idleFor300ms() && activity.adapter != null && activity.adapter.getItemCount() == 2
                && layOut(list) && list.getChildCount() == 2));

        list.getChildAt(1).findViewById(R.id.miniPlay).performClick();
        Intent player = nextStarted(activity);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaInfoFactory playing = (MediaInfoFactory) player.getSerializableExtra("easyplex_media_key");
        assertEquals("812", playing.episodeId);
        assertEquals("S01E2 : Storm Front", playing.title);
        assertTrue(playing.videoUrl.endsWith("sample.wav"));
    }

    /** At the end of an episode played from its row, the season's next one plays. */
    @Test
    public void theNextEpisodePlaysAtTheEndOfOne() throws Exception {
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.preferences.edit()
                .putString(AdConfigHolder.getEncodedValueA(), "stored " + AdConfigHolder.getEncodedValueB()).commit();
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                open(AnimeDetailsActivity.class, "{\"id\":\"8\",\"type\":\"anime\"}")).setup().get();
        RecyclerView list = activity.binding.episodesRecyclerView;
        assertTrue(settle(() -> idleFor300ms() && layOut(list) && list.getChildCount() == 2));
        list.getChildAt(0).findViewById(R.id.miniPlay).performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, nextStarted(activity)).setup().get();
        assertTrue(settle(() -> "812".equals(player.currentMediaModel.episodeId)));
    }

    @Test
    public void anEpisodeDownloadsFromItsRow() throws Exception {
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.preferences.edit()
                .putString(AdConfigHolder.getEncodedValueA(), "stored " + AdConfigHolder.getEncodedValueB()).commit();
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                open(AnimeDetailsActivity.class, "{\"id\":\"8\",\"type\":\"anime\"}")).setup().get();
        RecyclerView list = activity.binding.episodesRecyclerView;
        assertTrue(settle(() -> idleFor300ms() && layOut(list) && list.getChildCount() == 2));

        // The server's download tier is "Free": the row's button offers the episode's qualities
        list.getChildAt(1).findViewById(R.id.download_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(settle(() -> fragments.findFragmentByTag("add_download_dialog") != null));
        AddDownloadDialog add = (AddDownloadDialog) fragments.findFragmentByTag("add_download_dialog");
        assertTrue(settle(() -> add.viewModel.fetchState.getValue() != null));
        add.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        File file = new File(Uri.parse(RepositoryProvider.getPreferences(activity).getSaveDownloadsPath()).getPath(),
                add.viewModel.params.fileName);
        long served = new File("stubs/server/data/files/sample.wav").length();
        assertTrue(settle(() -> file.length() == served));
    }

    @Test
    public void aSignedInUsersFavouriteIsKeptOnTheServer() throws Exception {
        SettingsActivityTest.signIn();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.preferences.edit()
                .putString(AdConfigHolder.getEncodedValueA(), "stored " + AdConfigHolder.getEncodedValueB()).commit();
        Intent intent = open(AnimeDetailsActivity.class, "{\"id\":\"8\",\"type\":\"anime\"}");
        AnimeDetailsActivity first = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> idleFor300ms() && first.binding.contentLayout.isShown()));
        assertFalse(first.isFirstLoad);
        first.binding.favoriteButton.performClick();
        String added = first.getString(R.string.added_watchlist);
        assertTrue(settle(() -> added.equals(ShadowToast.getTextOfLatestToast())));

        // The screen opened again reads the favourite back from the signed-in user's list.
        AnimeDetailsActivity again = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> idleFor300ms() && again.isFirstLoad));
    }

    @Test
    public void aFreeUserResumesTheHistoryBehindTheSettingsNetworksAd() throws Exception {
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.preferences.edit()
                .putString(AdConfigHolder.getEncodedValueA(), "stored " + AdConfigHolder.getEncodedValueB()).commit();
        Intent intent = open(AnimeDetailsActivity.class, "{\"id\":\"8\",\"type\":\"anime\"}");
        // An episode played once is the history the screen then offers to resume.
        AnimeDetailsActivity first = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        RecyclerView list = first.binding.episodesRecyclerView;
        assertTrue(settle(() -> idleFor300ms() && layOut(list) && list.getChildCount() == 2));
        list.getChildAt(0).findViewById(R.id.miniPlay).performClick();
        nextStarted(first);

        Intent resumed = null;
        for (String network : new String[] {"Applovin", "UnityAds", "Appodeal", "Facebook", "Admob"}) {
            EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
            JsonObject settings = new Gson().toJsonTree(app.appSettings.getSettings()).getAsJsonObject();
            settings.addProperty("watch_ads_to_unlock", 1);
            settings.addProperty("ad_network", network);
            app.appSettings.saveSettings(new Gson().fromJson(settings, Settings.class));
            AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
            assertTrue(settle(() -> activity.binding.historyLayout.getVisibility() == View.VISIBLE));
            if (network.equals("Admob")) {
                // AdMob's first ad is loaded by the first tap; the ad watched loads the next.
                watchAd(activity);
                assertTrue(settle(() -> activity.gmsRewardedAd != null));
                watchAd(activity);
                assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted(activity).getComponent().getClassName());
            }
            watchAd(activity);
            resumed = nextStarted(activity);
            assertEquals(network, EasyPlexMainPlayer.class.getName(), resumed == null ? null : resumed.getComponent().getClassName());
        }
        // The resumed episode moves on to the season's next one at its end.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, resumed).setup().get();
        assertTrue(settle(() -> "812".equals(player.currentMediaModel.episodeId)));
    }

    /** The history's play button, then the subscribe dialog's "watch an ad". */
    private static void watchAd(AnimeDetailsActivity activity) {
        activity.binding.historyPlayButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
    }

    private static boolean layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return true;
    }

    private static boolean idleFor300ms() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return true;
    }
}
