package com.torvalix.ui.moviedetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import app.AppTestBase;
import app.download.AddDownloadDialog;
import app.media.MediaInfoFactory;
import core.RepositoryProvider;
import settings.Settings;

/**
 * A movie's download from its details screen: the download button's quality list, the download
 * choices' in-app row and the add-download dialog bring the file from the stand-in server into
 * the download folder; the finished row of the downloads list then plays the local file in the
 * built-in player, with the server stopped, and with the player chooser on offers the players
 * first.
 */
public class MovieDownloadTest extends AppTestBase {

    @Test
    public void theInAppChoiceDownloadsTheMovieWhichThenPlaysOffline() throws Exception {
        File data = new File("stubs/server/data");
        Media movie = new Media();
        movie.id = "1";
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent().putExtra("movie", movie)).setup().get();
        assertTrue(settle(() -> details.binding.downloadButton.hasOnClickListeners()));
        // The settings the splash screen keeps from the server: downloads on, free for all.
        details.appSettings.saveSettings(new Gson().fromJson(
                new String(Files.readAllBytes(new File(data, "settings.json").toPath())), Settings.class));

        details.binding.downloadButton.performClick();
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        qualities.performItemClick(null, 0, 0);
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(R.id.withApp).performClick();
        settle(() -> details.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null);
        AddDownloadDialog add = (AddDownloadDialog) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        settle(() -> add.viewModel.fetchState.getValue() != null);
        add.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        File file = new File(Uri.parse(RepositoryProvider.getPreferences(details).getSaveDownloadsPath()).getPath(), "TheQuietHarbour");
        byte[] served = Files.readAllBytes(new File(data, "files/sample.wav").toPath());
        assertTrue(settle(() -> file.length() == served.length));
        settle(() -> Arrays.equals(served, read(file)));
        assertArrayEquals(served, read(file));

        server.stop();
        try {
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
            main.binding.navView.getMenu().performIdentifierAction(R.id.nav_downloads, 0);
            settle(() -> text(main).contains("TheQuietHarbour"));
            Fragment list = main.getSupportFragmentManager().findFragmentByTag("downloads");
            View row = ((RecyclerView) list.requireView().findViewById(R.id.download_list)).getChildAt(0);
            row.findViewById(R.id.item).performClick();
            Intent player = nextStarted(main);
            assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
            MediaInfoFactory media = (MediaInfoFactory) player.getSerializableExtra("easyplex_media_key");
            assertEquals(Uri.fromFile(file), Uri.parse(media.videoUrl));

            // With the player chooser on, the row offers the players first; the built-in one plays.
            JsonObject chooser = JsonParser.parseString(new String(Files.readAllBytes(new File(data, "settings.json").toPath()))).getAsJsonObject();
            chooser.addProperty("player_chooser", 1);
            details.appSettings.saveSettings(new Gson().fromJson(chooser, Settings.class));
            row.findViewById(R.id.item).performClick();
            assertTrue(settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null));
            ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
            assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted(main).getComponent().getClassName());
        } finally {
            startServer();
        }
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
