package app;

import android.content.Intent;

import com.google.gson.Gson;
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
 */
public abstract class DetailsTestBase extends AppTestBase {
    @Before
    public void storeServerSettings() throws Exception {
        Request request = new Request.Builder().url(System.getProperty("torvalix.api") + "settings").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings
                    .saveSettings(new Gson().fromJson(response.body().string(), Settings.class));
        }
    }

    /** The intent of a feed row's click: the screen, and the row's Media under "movie". */
    protected static Intent open(Class<?> screen, String mediaJson) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("movie", new Gson().fromJson(mediaJson, Media.class));
    }
}
