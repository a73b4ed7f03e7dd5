package downloadengine;

import android.app.Application;
import android.net.Uri;

import androidx.room.Room;

import com.sun.net.httpserver.HttpServer;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.torvalix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executors;

import app.download.AddDownloadViewModel;
import wm.DownloadStatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The download engine's rules over a loopback server that answers byte ranges: a file fetched in
 * pieces comes out whole, a stopped download keeps its pieces and goes on from them, and the
 * add-download checks refuse a link that is no http url and a file larger than the free space; past
 * the limit of active downloads a new one waits until a running one ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadEngineTest {
    private static final int SIZE = 600_000;
    private final byte[] data = new byte[SIZE];
    private volatile int chunkDelayMs;
    private HttpServer server;
    private AppDatabase db;
    private DownloadEngine engine;
    private File dir;

    @Before
    public void start() throws IOException {
        for (int i = 0; i < SIZE; i++) {
            data[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/movie.mp4", exchange -> {
            int start = 0;
            int end = SIZE - 1;
            int code = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null) {
                String[] bounds = range.substring("bytes=".length()).split("-", -1);
                start = Integer.parseInt(bounds[0]);
                end = bounds[1].isEmpty() ? end : Integer.parseInt(bounds[1]);
                code = 206;
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + SIZE);
            }
            exchange.sendResponseHeaders(code, end - start + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int off = start; off <= end; off += 10_000) {
                    out.write(data, off, Math.min(10_000, end - off + 1));
                    out.flush();
                    Thread.sleep(chunkDelayMs);
                }
            } catch (IOException | InterruptedException stopped) {
                // the engine dropped the connection of a stopped piece
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        engine = new DownloadEngine(RuntimeEnvironment.getApplication(), db);
        dir = Files.createTempDirectory("downloads").toFile();
    }

    @After
    public void stop() {
        server.stop(0);
        db.close();
    }

    private DownloadInfo newDownload() {
        DownloadInfo info = new DownloadInfo();
        info.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/movie.mp4";
        info.dirPath = Uri.fromFile(dir);
        info.fileName = "movie.mp4";
        info.numPieces = 3;
        return info;
    }

    private DownloadInfo awaitStatus(DownloadInfo info, int status) throws InterruptedException {
        DownloadInfo stored = null;
        for (int i = 0; i < 200 && (stored == null || stored.status != status); i++) {
            Thread.sleep(50);
            stored = db.downloadDao().getInfoById(info.id);
        }
        assertEquals(stored == null ? null : stored.errorMessage, status, stored.status);
        return stored;
    }

    private long downloaded(DownloadInfo info) {
        long done = 0;
        for (DownloadPiece piece : db.downloadDao().getPiecesById(info.id)) {
            done += piece.curBytes - info.pieceStartPos(piece);
        }
        return done;
    }

    @Test
    public void fetchesTheFileInPieces() throws Exception {
        DownloadInfo info = newDownload();
        engine.addDownload(info);

        DownloadInfo done = awaitStatus(info, DownloadStatus.STATUS_SUCCESS);
        assertEquals(SIZE, done.totalBytes);
        assertEquals(3, db.downloadDao().getPiecesById(info.id).size());
        assertArrayEquals(data, Files.readAllBytes(new File(dir, "movie.mp4").toPath()));
    }

    @Test
    public void aStoppedDownloadGoesOnFromItsPieces() throws Exception {
        chunkDelayMs = 100;
        DownloadInfo info = newDownload();
        engine.addDownload(info);
        // The pieces' starts are known once the engine has stored the file's size.
        for (int i = 0; i < 200; i++) {
            DownloadInfo stored = db.downloadDao().getInfoById(info.id);
            if (stored != null && stored.totalBytes > 0 && downloaded(stored) > 0) {
                break;
            }
            Thread.sleep(50);
        }
        engine.pauseDownload(info.id);
        DownloadInfo paused = awaitStatus(info, DownloadStatus.STATUS_PAUSED);
        long kept = downloaded(paused);
        assertTrue("kept " + kept, kept > 0 && kept < SIZE);

        chunkDelayMs = 0;
        engine.runDownload(info.id);
        awaitStatus(info, DownloadStatus.STATUS_SUCCESS);
        assertEquals(SIZE, downloaded(paused));
        assertTrue(Arrays.equals(data, Files.readAllBytes(new File(dir, "movie.mp4").toPath())));
    }

    @Test
    public void theActiveLimitKeepsTheRestWaitingUntilAPlaceIsFree() throws Exception {
        chunkDelayMs = 20;
        engine.preferences.prefs.edit().putInt(
                RuntimeEnvironment.getApplication().getString(R.string.pref_key_max_active_downloads), 1).commit();
        DownloadInfo first = newDownload();
        DownloadInfo second = newDownload();
        second.fileName = "second.mp4";
        engine.addDownload(first);
        awaitStatus(first, DownloadStatus.STATUS_RUNNING);
        engine.addDownload(second);
        Thread.sleep(300);
        assertEquals(DownloadStatus.STATUS_PENDING, db.downloadDao().getInfoById(second.id).status);
        assertTrue(engine.pendingQueue.items.contains(second.id));

        chunkDelayMs = 0;
        awaitStatus(first, DownloadStatus.STATUS_SUCCESS);
        awaitStatus(second, DownloadStatus.STATUS_SUCCESS);
        assertArrayEquals(data, Files.readAllBytes(new File(dir, "second.mp4").toPath()));
    }

    @Test
    public void theAddChecksRefuseABadLinkAndAFileLargerThanTheFreeSpace() {
        AddDownloadViewModel viewModel = new AddDownloadViewModel(RuntimeEnvironment.getApplication());
        viewModel.params.dirPath = Uri.fromFile(dir);
        viewModel.params.fileName = "movie.mp4";
        viewModel.params.url = "ftp://example.invalid/movie.mp4";
        assertThrows(NormalizeUrlException.class, viewModel::addDownload);

        viewModel.params.url = "http://127.0.0.1/movie.mp4";
        viewModel.params.totalBytes = Long.MAX_VALUE / 2;
        assertThrows(FreeSpaceException.class, viewModel::addDownload);
    }
}
