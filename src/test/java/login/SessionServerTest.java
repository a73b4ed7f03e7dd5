package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.network.AuthInterceptor;
import app.network.MediaApi;
import app.network.RequestInterceptor;

import auth.AuthResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import java.io.File;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import responses.CodeCheckResponse;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.AdLimiter;

import stubserver.StubServer;

import zh.ApiConfig;

/**
 * The sign-in screens' jobs against the stand-in server, through the session stores the screens
 * write (AdLimiter, ApiConfig): sign-in saved and kept across a restart, a wrong password, sign-up
 * then sign-in, a taken e-mail, the password reset, the access code, and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionServerTest {
    private StubServer server;
    private SharedPreferences preferences;
    private AdLimiter session;
    private ApiConfig account;
    private MediaApi api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        session = store(preferences);
        account = new ApiConfig(preferences);
        api = api(session);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AdLimiter store(SharedPreferences preferences) {
        AdLimiter store = new AdLimiter(0);
        store.preferences = preferences;
        store.editor = preferences.edit();
        return store;
    }

    private MediaApi api(AdLimiter store) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new AuthInterceptor(store))
                .build();
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MediaApi.class);
    }

    private static int refusal(io.reactivex.Observable<?> request) {
        try {
            request.blockingFirst();
        } catch (HttpException e) {
            return e.code();
        }
        fail("the server accepted the request");
        return 0;
    }

    /** What LoginSubscriber and onLoggedIn do with a sign-in's answer. */
    private void signIn(String email, String password) {
        AuthResult result = api.login(email, password).blockingFirst();
        session.saveSession(result);
        account.saveUser(api.getUserAuth().blockingFirst());
    }

    @Test
    public void signInIsKeptAcrossARestart() {
        signIn("demo@example.com", "demo1234");

        // A restart: new stores over the same preferences file, a new client reading the session.
        AdLimiter restarted = store(RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        assertNotNull(restarted.getUser().token);
        assertEquals("1", restarted.getUser().id);
        assertEquals("demo@example.com", new ApiConfig(preferences).getUser().getEmail());
        UserAuthInfo user = api(restarted).getUserAuth().blockingFirst();
        assertEquals("demo@example.com", user.getEmail());
    }

    @Test
    public void aWrongPasswordIsRefusedAndSavesNoSession() {
        assertEquals(401, refusal(api.login("demo@example.com", "wrong")));
        assertNull(session.getUser().token);
        assertEquals(401, refusal(api.getUserAuth()));
    }

    @Test
    public void signUpThenSignIn() {
        api.register("new@example.com", "secret99", "New User").blockingFirst();
        signIn("new@example.com", "secret99");
        assertEquals("New User", account.getUser().getName());
    }

    @Test
    public void aTakenEmailIsRefused() {
        assertEquals(409, refusal(api.register("DEMO@example.com", "other123", "Someone")));
    }

    @Test
    public void aResetIsAnsweredForAKnownEmailOnly() {
        assertEquals("Password reset sent", api.resetPassword("demo@example.com").blockingFirst().getMessage());
        assertEquals(404, refusal(api.resetPassword("nobody@example.com")));
    }

    @Test
    public void theAccessCodeMatchesOrNot() {
        CodeCheckResponse good = api.checkCode("2468").blockingFirst();
        CodeCheckResponse bad = api.checkCode("0000").blockingFirst();
        assertEquals("match", good.getStatus());
        assertEquals("mismatch", bad.getStatus());
    }

    @Test
    public void signOutClearsTheSession() {
        signIn("demo@example.com", "demo1234");
        // What AuthRedirectObserver does when the session is lost.
        account.clear();
        session.clear();

        assertNull(store(preferences).getUser().token);
        assertNull(new ApiConfig(preferences).getUser().getId());
        assertEquals(401, refusal(api.getUserAuth()));
    }
}
