package app.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import access.AccessChecker;
import quality.QualityOption;
import zh.ApiConfig;

/**
 * The quality dialogs' resolver on a page served from loopback, and the premium gate that decides
 * whether a title plays at all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChoiceDialogBuilderTest {
    private HttpServer server;
    private String base;
    private ArrayList<QualityOption> qualities;
    private Boolean multiple;
    private boolean failed;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/embed/1", exchange -> {
            byte[] page = ("<video><source src=\"/media/1-720.mp4\" label=\"720p\">"
                    + "<source src=\"/media/1-480.mp4\" label=\"480p\"></video>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void load(String url) throws InterruptedException {
        ChoiceDialogBuilder builder = new ChoiceDialogBuilder(RuntimeEnvironment.getApplication());
        builder.listener = new ChoiceDialogBuilder.ChoiceDialogListener() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
                qualities = list;
                multiple = multipleQualities;
            }

            @Override
            public void onError() {
                failed = true;
            }
        };
        builder.load(url);
        for (int i = 0; i < 100 && multiple == null && !failed; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aMediaFileIsItsOwnSingleQuality() throws Exception {
        load(base + "/media/1.m3u8");
        assertFalse(multiple);
        assertEquals(base + "/media/1.m3u8", qualities.get(0).url);
    }

    @Test
    public void aHostPageGivesEveryFileItNames() throws Exception {
        load(base + "/embed/1");
        assertTrue(multiple);
        assertEquals(base + "/media/1-720.mp4", qualities.get(0).url);
        assertEquals("720p", qualities.get(0).quality);
        assertEquals("480p", qualities.get(1).quality);
    }

    @Test
    public void aMissingPageIsAnError() throws Exception {
        load(base + "/embed/none");
        assertTrue(failed);
    }

    @Test
    public void onlyAPremiumAccountPassesTheGate() {
        ApiConfig apiConfig = new ApiConfig(RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        assertEquals(0, AccessChecker.getAccessLevel(apiConfig));
        apiConfig.saveUser(Collections.singletonMap("premium", 0));
        assertEquals(0, AccessChecker.getAccessLevel(apiConfig));
        apiConfig.saveUser(Collections.singletonMap("premium", 1));
        assertEquals(1, AccessChecker.getAccessLevel(apiConfig));
    }
}
