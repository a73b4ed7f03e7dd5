package app.media.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.paging.PagedList;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.AppSettings;

import stubserver.StubServer;

/**
 * The genre listing of the browse screen (GenresViewModel's by-genre list) paged from the stand-in
 * server through a real PagedList: the first load asks for page 1, each later load for the key
 * after the last, and the list ends with the server's last title. The list's main thread is this
 * test's thread: what the sources post to it waits in a queue until the test runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GenrePagingTest {
    private StubServer server;
    private MediaApi api;
    private final BlockingQueue<Runnable> mainThread = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .callbackExecutor(Runnable::run)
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
    public void aGenreListPagesFromTheServer() throws Exception {
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false).setPageSize(4).setPrefetchDistance(1).setInitialLoadSizeHint(4).build();
        PagedList<Media> list = new PagedList.Builder<>(new MediaDataSourceFactoryByGenre(api, settings).create(), config)
                .setNotifyExecutor(mainThread::add)
                .setFetchExecutor(Runnable::run)
                .build();

        runPosted();
        List<Media> all = api.getMediaByGenre(null, 1).execute().body().getItems();
        assertEquals(4, list.size());
        assertEquals(names(all), names(list.snapshot()));

        list.loadAround(list.size() - 1);
        runPosted();
        all.addAll(api.getMediaByGenre(null, 2).execute().body().getItems());
        assertEquals(names(all), names(list.snapshot()));

        list.loadAround(list.size() - 1);
        runPosted();
        all.addAll(api.getMediaByGenre(null, 3).execute().body().getItems());
        assertEquals(11, list.size());
        assertEquals(names(all), names(list.snapshot()));

        // Past the last page the server sends an empty page, which ends the list.
        list.loadAround(list.size() - 1);
        runPosted();
        assertEquals(11, list.size());
        list.loadAround(list.size() - 1);
        assertNull(mainThread.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void theNextKeyFollowsTheLoadedPage() {
        assertEquals(Integer.valueOf(1), a6.r_2.c(null, 1));
        assertEquals(Integer.valueOf(3), a6.r_2.add(2, 1));
    }

    private void runPosted() throws InterruptedException {
        Runnable posted = mainThread.poll(10, TimeUnit.SECONDS);
        assertNotNull("the server's page never reached the list", posted);
        posted.run();
    }

    private static List<String> names(List<Media> media) {
        List<String> names = new ArrayList<>();
        for (Media m : media) {
            names.add(m.getName());
        }
        return names;
    }
}
