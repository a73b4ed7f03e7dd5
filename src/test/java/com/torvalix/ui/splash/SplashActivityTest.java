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
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.Cache;

import app.AppTestBase;
import app.config.AppConfig;
import app.network.RetrofitProvider;
import app.splash.UpdateCheckObserver;
import prefs.PreferencesHolder;
import settings.AppSettings;
import settings.Settings;

/**
 * The launcher as the device runs it, against the backend stand-in: the app starts, stores the
 * server's settings and stops at the refused verification. Then the update check's three outcomes, fed to UpdateCheckObserver
 * as the server would answer: a newer version that must be installed shows the update dialog, the
 * installed version goes on, and no answer (no settings) goes on too. From the launcher, with a
 * newer forced version on the server, the update dialog's download ends in the installer's intent.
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
    public void theUpdateDownloadedFromTheDialogAsksForItsInstall() throws Exception {
        // The app keeps the server's answers for a minute: this test's are fresh, and are not kept
        Cache answers = RetrofitProvider.cachedClientBuilder.build().cache();
        answers.evictAll();
        JsonObject served = server.settings.deepCopy();
        server.settings.addProperty("latest_version", "9.1");
        server.settings.addProperty("force_update", 1);
        server.settings.addProperty("auto_update", 1);
        server.settings.addProperty("update_url", "http://127.0.0.1:" + server.port() + "/files/sample.wav");
        // As on a device, the public Downloads folder lies in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.torvalix");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
            ShadowDialog.getLatestDialog().findViewById(R.id.update_button).performClick();

            Intent install = nextStarted(splash);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content://com.torvalix.provider/downloads/EasyPlex9.1.apk", install.getData().toString());
            assertTrue(splash.isFinishing());
        } finally {
            server.settings.keySet().clear();
            served.entrySet().forEach(setting -> server.settings.add(setting.getKey(), setting.getValue()));
            answers.evictAll();
        }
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
