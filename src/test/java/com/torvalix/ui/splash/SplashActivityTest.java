package com.torvalix.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.AppTestBase;
import app.config.AppConfig;
import app.splash.UpdateCheckObserver;
import prefs.PreferencesHolder;
import settings.AppSettings;
import settings.Settings;

/**
 * The launcher as the device runs it, against the backend stand-in: the app starts, stores the
 * server's settings and stops at the refused verification. Then the update check's three outcomes, fed to UpdateCheckObserver
 * as the server would answer: a newer version that must be installed shows the update dialog, the
 * installed version goes on, and no answer (no settings) goes on too.
 */
public class SplashActivityTest extends AppTestBase {
    @Test
    public void startsAndStopsAtTheVerification() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torvalix");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The server's settings were stored for the screens that follow
        assertTrue(settle(() -> splash.settingsManager.getSettings().getLatestVersion() != null));
        // The app's verification (a licence check) is refused, so the splash goes no further
        String refused = splash.getString(R.string.apk_signature);
        assertTrue(settle(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aNewerForcedVersionShowsTheUpdateDialog() {
        SplashActivity splash = splashWithSettings("{\"latest_version\":\"9.0\",\"update_title\":\"New version\","
                + "\"update_message\":\"Please update\",\"force_update\":1}");
        new UpdateCheckObserver(splash).onNext(appConfig("9.0", true));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.update_title)).getText().toString());
        assertEquals("Please update", ((TextView) dialog.findViewById(R.id.update_message)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theInstalledVersionGoesOn() {
        SplashActivity splash = splashWithSettings("{\"latest_version\":\"2.3\"}");
        new UpdateCheckObserver(splash).onNext(appConfig("2.3", true));

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(BaseActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noSettingsGoesOn() {
        SplashActivity splash = splashWithSettings(null);
        new UpdateCheckObserver(splash).onError(new IOException("no settings"));

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(BaseActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A splash screen not yet created (no requests made), given the settings the server sent. */
    private static SplashActivity splashWithSettings(String settingsJson) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        splash.settingsManager = new AppSettings(preferences);
        if (settingsJson != null) {
            splash.settingsManager.saveSettings(new Gson().fromJson(settingsJson, Settings.class));
        }
        splash.preferencesHolder = new PreferencesHolder(preferences.edit());
        splash.sharedPreferences = preferences;
        splash.editor = preferences.edit();
        return splash;
    }

    private static AppConfig appConfig(String version, boolean forceUpdate) {
        return new Gson().fromJson("{\"version\":\"" + version + "\",\"force_update\":" + forceUpdate + "}",
                AppConfig.class);
    }
}
