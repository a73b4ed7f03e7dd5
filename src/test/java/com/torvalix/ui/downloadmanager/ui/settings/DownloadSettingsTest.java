package com.torvalix.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.torvalix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.AppTestBase;
import app.prefs.AppPreferences;

/**
 * The download settings: the app's settings open them from their storage row, and the folder
 * typed there is where new downloads are saved once the screen is left.
 */
public class DownloadSettingsTest extends AppTestBase {

    @Test
    public void theStorageRowOpensTheFolderThatNewDownloadsAreSavedIn() throws Exception {
        com.torvalix.ui.settings.SettingsActivity app =
                Robolectric.buildActivity(com.torvalix.ui.settings.SettingsActivity.class).setup().get();
        app.binding.storageButton.performClick();
        Intent open = nextStarted(app);
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, open).setup();
        ((EditText) screen.get().findViewById(R.id.save_downloads_in)).setText("file:///sdcard/Movies");
        screen.pause().stop().destroy();
        assertEquals("file:///sdcard/Movies", new AppPreferences(app).getSaveDownloadsPath());
    }
}
