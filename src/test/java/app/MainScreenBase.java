package app;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that start from the main screen as the launcher reaches it: the splash stores
 * the server's settings and opens the main screen with the intent it builds. The launcher stops at
 * the app's verification (a licence check the stand-in server refuses); these tests begin behind
 * it, where the splash goes on once the check is passed.
 */
public abstract class MainScreenBase extends AppTestBase {
    protected static BaseActivity openMain() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torvalix");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        settle(() -> splash.settingsManager.getSettings().getLatestVersion() != null);
        SplashActivity.continueLaunch(splash);
        return Robolectric.buildActivity(BaseActivity.class, nextStarted(splash)).setup().get();
    }

    /** The screen the main screen shows in its tab container. */
    protected static Fragment current(BaseActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
