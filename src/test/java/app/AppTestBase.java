package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the tests that run the app as the device would: the real application (EasyPlexApp from
 * the manifest) talks to the stand-in server, which each test class starts on a free port and points
 * the app at, as the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // The same port for every class: the app's network stack keeps the first base URL.
        server = new StubServer(port, new File("stubs/server/data")).start();
        port = server.port();
        String base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("torvalix.api", base + "api/");
        System.setProperty("torvalix.tmdb", base + "tmdb/");
        System.setProperty("torvalix.files", base + "files/");
        System.setProperty("torvalix.subtitles", base + "subtitles/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper (the server answers on its own threads) until the condition holds. */
    protected static boolean settle(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** The activity that the given one started next, once the main looper has run. */
    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The visible text of a screen, one view a line. */
    protected static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
