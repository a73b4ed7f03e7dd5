package app.downloads.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;
import com.torvalix.ui.downloadmanager.ui.adddownload.AddInitParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import app.AppTestBase;
import app.download.AddDownloadDialog;
import app.prefs.AppPreferences;
import core.RepositoryProvider;

/**
 * The downloads: a link added in the add-download dialog (with the fields the details screens
 * fill in) comes from the stand-in server into the download folder, and the list that the main
 * screen's drawer opens shows it with its state; a row pauses, resumes and deletes its download,
 * and a failed download shows its error.
 */
public class DownloadsListTest extends AppTestBase {

    private BaseActivity openList() throws InterruptedException {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_downloads, 0);
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("downloads") != null);
        return main;
    }

    private static AddDownloadDialog addDownload(BaseActivity main, String url, String fileName) throws InterruptedException {
        AppPreferences prefs = RepositoryProvider.getPreferences(main);
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.type = "0";
        params.fileName = fileName;
        params.title = "Sample";
        params.uri = Uri.parse(prefs.getSaveDownloadsPath());
        params.numPieces = 2;
        AddDownloadDialog dialog = AddDownloadDialog.newInstance(params);
        dialog.show(main.getSupportFragmentManager(), "add_download_dialog");
        settle(() -> dialog.viewModel.fetchState.getValue() != null);
        return dialog;
    }

    private static File fileOf(BaseActivity main, String name) {
        return new File(Uri.parse(RepositoryProvider.getPreferences(main).getSaveDownloadsPath()).getPath(), name);
    }

    @Test
    public void anAddedLinkArrivesFromTheServerAndTheListShowsItFinished() throws Exception {
        BaseActivity main = openList();
        AddDownloadDialog dialog = addDownload(main, link(server.port(), "files/sample.wav"), "sample.wav");
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        File file = fileOf(main, "sample.wav");
        byte[] served = Files.readAllBytes(new File("stubs/server/data/files/sample.wav").toPath());
        String size = "Size: " + Formatter.formatFileSize(main, served.length);
        assertTrue(text(main), settle(() -> text(main).contains(size)));
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        assertTrue(text(main), text(main).contains("sample.wav"));

        // The finished row's menu deletes the download and its file.
        listRow(main).findViewById(R.id.menu).performClick();
        pickMenuItem(0);
        assertTrue(settle(() -> !text(main).contains("sample.wav") && !file.exists()));
    }

    @Test
    public void aRunningRowPausesResumesAndCancelsItsDownload() throws Exception {
        // A server that sends its file slowly, so that the download is still running.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/slow.wav", exchange -> {
            exchange.sendResponseHeaders(200, 100_000);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 1000; i++) {
                    out.write(new byte[100]);
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (IOException | InterruptedException dropped) {
                // the engine stopped the download
            }
        });
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        try {
            BaseActivity main = openList();
            addDownload(main, link(slow.getAddress().getPort(), "slow.wav"), "slow.wav").dialog
                    .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(settle(() -> text(main).contains("left")));

            listRow(main).findViewById(R.id.pause).performClick();
            assertTrue(settle(() -> text(main).contains("Paused")));
            listRow(main).findViewById(R.id.pause).performClick();
            assertTrue(settle(() -> text(main).contains("left")));
            listRow(main).findViewById(R.id.cancel).performClick();
            assertTrue(settle(() -> !text(main).contains("slow.wav") && !fileOf(main, "slow.wav").exists()));
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void aFailedDownloadShowsItsError() throws Exception {
        BaseActivity main = openList();
        addDownload(main, link(server.port(), "files/missing.wav"), "missing.wav").dialog
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(settle(() -> text(main).contains("Error: HTTP 404")));
    }

    /** Picks the item at the position in the popup menu that the last click opened. */
    public static void pickMenuItem(int position) {
        ListView items = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        items.performItemClick(null, position, 0);
    }

    private static String link(int port, String path) {
        return "http://127.0.0.1:" + port + "/" + path;
    }

    private static View listRow(BaseActivity main) {
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("downloads");
        return ((androidx.recyclerview.widget.RecyclerView) list.requireView().findViewById(R.id.download_list)).getChildAt(0);
    }
}
