package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start command (README): does what the device would. It starts the backend stand-in when the
 * tree has one and points the app at it, lets Robolectric create the Application named in the
 * manifest, launches the manifest's launcher activity, runs the main looper until the screen
 * settles, and for each screen it reaches prints the visible text and writes a PNG to
 * target/start. It is left out of the normal test run: {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** How long a screen may wait for the network before the driver gives up on a next screen. */
    private static final long SETTLE_MILLIS = 10_000;
    private static final int MAX_SCREENS = 5;

    private static Object server;

    @BeforeClass
    public static void startServer() throws Exception {
        Class<?> serverClass;
        try {
            serverClass = Class.forName("stubserver.StubServer");
        } catch (ClassNotFoundException noServer) {
            System.out.println("[start] no stand-in server in this tree; the app uses its own addresses");
            return;
        }
        server = serverClass.getConstructor(int.class, File.class)
                .newInstance(0, new File("stubs/server/data"));
        serverClass.getMethod("start").invoke(server);
        String base = "http://127.0.0.1:" + serverClass.getMethod("port").invoke(server) + "/";
        System.setProperty("torvalix.api", base + "api/");
        System.setProperty("torvalix.tmdb", base + "tmdb/");
        System.setProperty("torvalix.files", base + "files/");
        System.setProperty("torvalix.subtitles", base + "subtitles/");
        System.out.println("[start] stand-in server at " + base);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = settle(activity);
            show(screen, activity);
            intent = next;
        }
    }

    /** Runs the main looper until the activity starts another one or the wait runs out. */
    private static Intent settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || System.currentTimeMillis() > end) {
                return next;
            }
            Thread.sleep(50);
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("[start] screen " + screen + ": " + name);
        System.out.println(text.length() == 0 ? "  (no text)" : text);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start/" + screen + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  picture: " + out);
    }

    private static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value != null && value.length() > 0) {
                text.append("  ").append(value).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
