package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.media.Resume;

import tf.HomeContent;

import episodes.Episode;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import seasons.MediaSource2;

import stubserver.StubServer;

/**
 * The series screen's data from the stand-in server, as its code asks for it: a series with its
 * seasons for the picker, a switched season's episodes, the episode of a history entry with the
 * link it resumes on, and the resume point of an episode never watched, which shows no progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeriesApiServerTest {
    private StubServer server;
    private MediaApi api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true)
                .build()
                .create(MediaApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSeriesHasSeasonsEachWithItsEpisodes() {
        Media serie = api.getSerieDetail("6", null).blockingFirst();
        assertEquals(2, serie.getSeasons().size());
        MediaSource2 second = serie.getSeasons().get(1);
        assertEquals("Season 2", second.getName());
        assertEquals(1, second.getEpisodes().size());
        Episode episode = api.episodes(Integer.parseInt(second.getId()), null).blockingFirst().getEpisodes().get(0);
        assertEquals("New Timetable", episode.getName());
        assertEquals(0, episode.getEnableDownload());
    }

    @Test
    public void aHistoryEntryResumesOnItsEpisodesFirstLink() {
        HomeContent response = api.getEpisodeDetails("611", null).blockingFirst();
        Episode episode = response.getEpisodes().get(0);
        assertEquals(Integer.valueOf(611), episode.getId());
        assertTrue(episode.getStreams().get(0).getLink().endsWith("/files/sample.wav"));
    }

    @Test
    public void anUnwatchedEpisodeHasNoResumePoint() {
        Resume resume = api.fetchResume("612", null).blockingFirst();
        assertNull(resume.getPosition());
        assertNull(resume.getEpisodeId());
    }
}
