package login;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.network.MediaApi;
import app.network.RequestInterceptor;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import responses.CodeCheckResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.StubServer;

/**
 * The sign-in screen's access code against the stand-in server: the code matches or not. (Sign-in,
 * sign-up, reset and sign-out run through the screens in their own tests.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionServerTest {
    private StubServer server;
    private MediaApi api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .client(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MediaApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theAccessCodeMatchesOrNot() {
        CodeCheckResponse good = api.checkCode("2468").blockingFirst();
        CodeCheckResponse bad = api.checkCode("0000").blockingFirst();
        assertEquals("match", good.getStatus());
        assertEquals("mismatch", bad.getStatus());
    }
}
