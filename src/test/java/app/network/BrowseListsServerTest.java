package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.data.model.upcoming.Upcoming;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.StubServer;

/**
 * The lists the browse and upcoming screens read, from the stand-in server in the shapes their
 * readers expect: the upcoming titles under the answer's upcoming entry (UpcomingObserver), the
 * networks (NetworksViewModel) and the genres (MediaManager.getGenres).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseListsServerTest {
    private StubServer server;
    private MediaApi api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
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
    public void upcomingNetworksAndGenres() {
        List<Upcoming> upcoming = api.getUpcoming(null).blockingFirst().getUpcoming();
        assertEquals(2, upcoming.size());
        assertEquals("Harbour Lights", upcoming.get(0).getTitle());

        GenresByID networks = api.getNetworks(null).blockingFirst();
        assertEquals("Metro One", networks.getNetworks().get(0).getName());

        GenresByID genres = api.fetchGenres(null).blockingFirst();
        assertFalse(genres.getGenres().isEmpty());
    }
}
