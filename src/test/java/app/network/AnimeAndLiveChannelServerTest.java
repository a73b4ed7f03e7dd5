package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.episodes.StreamItem;

import com.torvalix.data.local.entity.Media;

import episodes.Episode;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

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

import tf.HomeContent;

/**
 * The anime and live-channel screens' data through MediaApi from the stand-in server: an anime
 * with its seasons and episodes, a picked episode's stream (the response the quality dialog and
 * the player read its first episode from), and a live channel with the fields its screen parses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimeAndLiveChannelServerTest {
    private StubServer server;
    private MediaApi api;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .client(client)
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
    public void anAnimeOpensAndItsEpisodeStreamPlays() throws Exception {
        Media anime = api.getAnimeDetail("8", null).blockingFirst();
        assertEquals("Sky Foxes", anime.getName());
        // The details observer parses the id and the view count as numbers.
        assertEquals(1200, Integer.parseInt(anime.getViews()));
        List<Episode> episodes = anime.getSeasons().get(0).getEpisodes();
        assertEquals(2, episodes.size());

        HomeContent stream = api.getEpisodeStream(String.valueOf(episodes.get(1).getId()), null).blockingFirst();
        Episode picked = stream.getEpisodes().get(0);
        assertEquals("Storm Front", picked.getName());
        StreamItem video = picked.getStreams().get(0);
        // Neither embedded nor a hosted link: the app's player opens it as it is.
        assertEquals(0, video.getEmbed());
        assertEquals(0, video.getSupportedHosts());
        try (okhttp3.Response file = client.newCall(new Request.Builder().url(video.getLink()).build()).execute()) {
            assertTrue(file.isSuccessful());
            assertTrue(file.body().bytes().length > 0);
        }
    }

    @Test
    public void anUnknownEpisodeIsNotFound() {
        try {
            api.getEpisodeStream("999", null).blockingFirst();
            throw new AssertionError("an unknown episode answered");
        } catch (retrofit2.HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void aLiveChannelCarriesItsLinksForBothServerModes() {
        Media channel = api.getStream("10", null).blockingFirst();
        assertEquals("City News 24", channel.getName());
        assertEquals(5400, Integer.parseInt(channel.getViews()));
        assertEquals(0, channel.getPremium());
        // multiServers 1 reads the videos list, any other value the single link.
        assertEquals("Live", channel.getVideos().get(0).getServer());
        assertTrue(channel.getVideos().get(0).getLink().endsWith("/files/sample.wav"));
        assertTrue(channel.getLink().endsWith("/files/sample.wav"));
        assertEquals("Open Air Music", api.getRelatedStreams(10, null).blockingFirst().getRelateds().get(0).getName());
    }
}
