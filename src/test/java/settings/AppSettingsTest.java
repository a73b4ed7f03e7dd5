package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings the server sends are kept in the "Preferences" file; with none stored every switch
 * is off, subscription and login included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSettingsTest {
    private SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void nothingStoredLeavesEverySwitchOff() {
        AppSettings settings = new AppSettings(preferences());
        assertEquals(0, settings.getSettings().getWatchAdsToUnlock());
        assertEquals(0, settings.getSettings().getLoginRequired());
        assertNull(settings.getSettings().getAdNetwork());
        assertNull(settings.getAuth().token);
    }

    @Test
    public void readsTheStoredObjectAndSession() {
        preferences().edit()
                .putString(AppSettings.KEY_SETTINGS, "{\"watch_ads_to_unlock\":1,\"vungle_placement_id\":\"P1\",\"token\":\"k\"}")
                .putString(AppSettings.KEY_SESSION, "{\"access_token\":\"t\",\"id\":\"7\"}")
                .commit();
        AppSettings settings = new AppSettings(preferences());
        assertEquals(1, settings.getSettings().getWatchAdsToUnlock());
        assertEquals("P1", settings.getSettings().getVunglePlacementId());
        assertEquals("k", settings.getSettings().token);
        assertEquals("t", settings.getAuth().token);
        AdLimiter limiter = new AdLimiter(0);
        limiter.preferences = preferences();
        limiter.editor = preferences().edit();
        assertEquals("7", limiter.getUser().id);
        limiter.clear();
        assertNull(limiter.getUser().token);
    }
}
