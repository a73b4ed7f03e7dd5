package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.databinding.ActivityMainBinding;
import com.torvalix.databinding.DrawerHeaderBinding;
import com.torvalix.databinding.FragmentHomeBinding;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.MediaApi;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;
import tf.HomeContent;

/**
 * The home feed from the stand-in server through MediaApi: each row holds the titles of its kind,
 * the home tab's layout has a place for each row the feed fills, and the main screen's layout
 * has its tabs and drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFeedServerTest {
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
    public void homeRowsHoldTheirKindOfTitle() {
        HomeContent home = api.getHomeContent().blockingFirst();

        assertFalse(home.getFeatured().isEmpty());
        assertFalse(home.getPopular().isEmpty());
        assertFalse(home.getNetworks().isEmpty());
        assertRow(home.getLatestMovies(), "movie");
        assertRow(home.getPopularSeries(), "serie");
        assertRow(home.getAnime(), "anime");
        assertRow(home.getLiveTv(), "streaming");
    }

    @Test
    public void suggestionIsAnswered() {
        assertNotNull(api.suggest("demo", "More anime").blockingFirst());
    }

    @Test
    public void homeLayoutBindsEveryRow() {
        FragmentHomeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_home, null, false);

        assertNotNull(binding.bannerRecyclerView);
        assertNotNull(binding.popularSeriesRecyclerView);
        assertNotNull(binding.animeRecyclerView);
        assertNotNull(binding.streamingRecyclerView);
        assertNotNull(binding.genreRowsContainer);
        assertNotNull(binding.toolbarLayout.avatarImage);
    }

    @Test
    public void mainLayoutHasTheTabsAndTheDrawerHeader() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivityMainBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(themed), R.layout.activity_main, null, false);

        assertEquals(4, binding.bottomNavigation.getMenu().size());
        assertNotNull(binding.navView.getMenu().findItem(R.id.nav_settings));
        DrawerHeaderBinding header = new DrawerHeaderBinding(null, binding.navView.getHeaderView(0));
        assertNotNull(header.verifyButton);
    }

    private static void assertRow(List<Media> row, String type) {
        assertFalse(row.isEmpty());
        for (Media media : row) {
            assertEquals(type, media.getType());
        }
    }
}
