package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivityTest;
import com.torvalix.ui.users.UserProfiles;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.DetailsTestBase;
import app.profiles.ProfilesAdapter;
import settings.Settings;

/**
 * The home screen's continue-watching row: an episode the picked profile played is listed there,
 * and a long press on it asks to remove it from the history, which empties the row; the row's clear
 * button, confirmed, clears the whole history; a tap replays it, for a free user behind the ad of
 * the network the settings name.
 */
public class ContinueWatchingTest extends DetailsTestBase {
    @Test
    public void aPlayedEpisodeIsListedAndCanBeRemoved() throws Exception {
        HomeFragment2 home = homeAfterPlaying();
        BaseActivity main = (BaseActivity) home.requireActivity();
        RecyclerView row = home.binding.continueWatchingRecyclerView;
        row.getChildAt(0).findViewById(R.id.item_movie_image).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.from_history, "Northern Line"),
                ((TextView) dialog.findViewById(R.id.text_overview_label)).getText().toString());
        dialog.findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(settle(() -> home.historyRow.getItemCount() == 0));
        assertFalse(home.binding.continueWatchingLayout.isShown());
    }

    @Test
    public void theHistoryIsClearedFromTheRow() throws Exception {
        HomeFragment2 home = homeAfterPlaying();
        home.binding.continueWatchingLayout.findViewById(R.id.continue_watching_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertTrue(settle(() -> home.historyRow.getItemCount() == 0));
        assertEquals(home.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
    }

    /** The home tab of the main screen once the picked profile has played an episode. */
    private static HomeFragment2 homeAfterPlaying() throws Exception {
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, SettingsActivityTest.signIn()).setup().get();
        assertTrue(settle(() -> profiles.binding.recyclerView.getChildCount() > 0));
        ((ProfilesAdapter.ProfileViewHolder) profiles.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .binding.selectArea.performClick();
        Intent mainScreen = nextStarted(profiles);

        SerieDetailsActivity series = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\"}")).setup().get();
        assertTrue(settle(() -> series.binding.recyclerViewEpisodes.getChildCount() == 2));
        series.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.play_button).performClick();
        nextStarted(series);

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView row = home.binding.continueWatchingRecyclerView;
        assertTrue(settle(() -> row.getChildCount() == 1));
        assertTrue(home.binding.continueWatchingLayout.isShown());
        assertTrue(text(main).contains("Northern Line"));
        return home;
    }

    @Test
    public void aFreeUserReplaysItBehindTheSettingsNetworksAd() throws Exception {
        HomeFragment2 home = homeAfterPlaying();
        BaseActivity main = (BaseActivity) home.requireActivity();
        RecyclerView row = home.binding.continueWatchingRecyclerView;
        for (String network : new String[] {"UnityAds", "Appodeal"}) {
            EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
            JsonObject settings = new Gson().toJsonTree(app.appSettings.getSettings()).getAsJsonObject();
            settings.addProperty("watch_ads_to_unlock", 1);
            settings.addProperty("ad_network", network);
            app.appSettings.saveSettings(new Gson().fromJson(settings, Settings.class));
            row.getChildAt(0).findViewById(R.id.item_movie_image).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            Intent player = nextStarted(main);
            assertEquals(network, EasyPlexMainPlayer.class.getName(), player == null ? null : player.getComponent().getClassName());
        }
    }
}
