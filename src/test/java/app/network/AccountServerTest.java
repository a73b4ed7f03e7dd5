package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.model.Profile;

import com.torvalix.data.model.auth.UserAuthInfo;

import java.io.File;
import java.util.List;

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

import tf.DeviceInfo;

/**
 * The account's data through MediaApi and the stand-in server, signed in as the demo user: the
 * devices screen's list and the removal of a device or a profile, which the next load no longer
 * lists; the account screen's changes, which the next sign-in needs.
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
    public void aRemovedDeviceLeavesTheList() {
        List<DeviceInfo> devices = api.fetchUserAuth().blockingFirst().getDevices();
        assertEquals(2, devices.size());
        assertEquals("Pixel 7", devices.get(0).getModel());
        assertEquals("2026-01-10", devices.get(0).getCreatedAt());

        api.deleteDevice(String.valueOf(devices.get(0).devices())).blockingFirst();

        devices = api.getDevices().blockingFirst().getDevices();
        assertEquals(1, devices.size());
        assertEquals("Living room TV", devices.get(0).getName());
    }

    @Test
    public void aDeletedProfileLeavesTheList() {
        List<Profile> profiles = api.getUserProfiles().blockingFirst().getProfiles();
        assertEquals(2, profiles.size());
        assertEquals("Kids", api.deleteProfile(String.valueOf(profiles.get(1).getId())).blockingFirst().getName());
        profiles = api.getUserAuth().blockingFirst().getProfiles();
        assertEquals(1, profiles.size());
        assertEquals("Demo", profiles.get(0).getName());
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

    @Test
    public void anEditedAccountSignsInWithItsNewPassword() {
        UserAuthInfo edited = api.updateUser("Demo Two", "two@example.com", "secret99").blockingFirst();
        assertEquals("Demo Two", edited.getName());
        assertEquals("two@example.com", api.fetchUserAuth().blockingFirst().getEmail());
        try {
            api.login("two@example.com", "demo1234").blockingFirst();
            fail("the old password still signs in");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        api.login("two@example.com", "secret99").blockingFirst();
    }
}
