package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.AdLimiter;

import stubserver.StubServer;

/**
 * The account's deletion through MediaApi and the stand-in server, signed in as the demo user: the
 * deleted account no longer signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountServerTest {
    private StubServer server;
    private MediaApi api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        AdLimiter session = new AdLimiter(0);
        session.preferences = preferences;
        session.editor = preferences.edit();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(session)).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MediaApi.class);
        session.saveSession(api.login("demo@example.com", "demo1234").blockingFirst());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDeletedAccountNoLongerSignsIn() {
        api.deleteAccount().blockingFirst();
        try {
            api.login("demo@example.com", "demo1234").blockingFirst();
            fail("a deleted account signed in");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
