package app;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvalix.EasyPlexApp;
import com.torvalix.data.local.entity.Media;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import settings.Settings;

/**
 * Base of the details screens' tests: the server's settings are stored first, as the splash stores
 * them before any screen opens, and a screen is opened with the "movie" extra the feed's adapters put.
 * The settings' status is the app's licence state, which the stand-in server answers as refused
 * (the details screens then close); these tests begin behind that check, with the state set.
 */
public abstract class DetailsTestBase extends AppTestBase {
    @Before
    public void storeServerSettings() throws Exception {
        Request request = new Request.Builder().url(System.getProperty("torvalix.api") + "settings").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject settings = JsonParser.parseString(response.body().string()).getAsJsonObject();
            settings.addProperty("status", 1);
            ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings
                    .saveSettings(new Gson().fromJson(settings, Settings.class));
        }
    }

    /** The intent of a feed row's click: the screen, and the row's Media under "movie". */
    protected static Intent open(Class<?> screen, String mediaJson) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("movie", new Gson().fromJson(mediaJson, Media.class));
    }
}
