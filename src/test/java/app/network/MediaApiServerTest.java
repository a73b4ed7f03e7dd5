package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.torvalix.data.local.entity.Media;

import java.io.File;
import java.util.List;

import model.MediaListResponse;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import comments.Comment;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.AdLimiter;

import stubserver.StubServer;

import tf.HomeContent;

/**
 * MediaApi against the stand-in server (every method's annotations checked as the API is made): a
 * page of a list, a title's detail and a season's episodes, and the writes that persist (sign-in
 * into the session store, then a favourite, a comment and a rating sent with that session and read
 * back).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaApiServerTest {
    private StubServer server;
    private AdLimiter session;
    private MediaApi api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/server/data")).start();
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        session = new AdLimiter(0);
        session.preferences = preferences;
        session.editor = preferences.edit();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new AuthInterceptor(session))
                .build();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .client(client)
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
    public void listsComeInPages() throws Exception {
        Response<MediaListResponse> first = api.fetchMediaCatalog(null, 1).execute();
        assertTrue(first.isSuccessful());
        assertEquals(4, first.body().getItems().size());
        assertEquals(Integer.valueOf(2), first.body().getTotalPages());
        List<Media> second = api.fetchMediaCatalog(null, 2).execute().body().getItems();
        assertEquals(1, second.size());
        assertEquals("movie", second.get(0).type);
    }

    @Test
    public void detailsAndEpisodes() {
        Media movie = api.getMovieDetail("1", null).blockingFirst();
        assertEquals("The Quiet Harbour", movie.getName());
        assertTrue(movie.getVideos().get(0).getLink().endsWith("/files/sample.wav"));
        HomeContent season = api.episodes(61, null).blockingFirst();
        assertEquals(2, season.getEpisodes().size());
        assertEquals("Departure", season.getEpisodes().get(0).getName());
        assertEquals("Sky Foxes", api.searchMedia("fox", "en").blockingFirst().getSearch().get(0).getName());
    }

    @Test
    public void signInChecksThePasswordAndTheSessionCarriesWrites() {
        try {
            api.login("demo@example.com", "wrong").blockingFirst();
            fail("a wrong password signed in");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertNull(session.getUser().token);
        session.saveSession(api.login("demo@example.com", "demo1234").blockingFirst());
        assertNotNull(session.getUser().token);
        assertEquals("1", session.getUser().id);

        assertEquals(0, api.checkFavorite("3").blockingFirst().getStatus());
        api.addFavorite("3").blockingFirst();
        assertEquals(1, api.checkFavorite("3").blockingFirst().getStatus());
        api.removeFavorite("3").blockingFirst();
        assertEquals(0, api.checkFavorite("3").blockingFirst().getStatus());
        assertEquals("Demo User", api.getUserInfo().blockingFirst().getName());

        Comment sent = api.postComment("Loved it", "6").blockingFirst();
        assertEquals("Demo User", sent.getName());
        List<Comment> read = api.getComments(6, null).blockingFirst().getComments();
        assertEquals(1, read.size());
        assertEquals("Loved it", read.get(0).getMessage());

        api.submitRating("1", 10, "movie").blockingFirst();
        assertEquals(8.7f, api.getMovieDetail("1", null).blockingFirst().getVoteAverage(), 0.001f);
    }

    @Test
    public void theMovieScreensReviewsAndReports() {
        session.saveSession(api.login("demo@example.com", "demo1234").blockingFirst());
        assertTrue(api.getReviews(1, null).blockingFirst().getComments().isEmpty());
        api.postComment("Great harbour shots", "1").blockingFirst();
        assertEquals("Great harbour shots", api.getReviews(1, null).blockingFirst().getComments().get(0).getMessage());

        api.sendReport(null, "1", "The sound is out of sync").blockingFirst();
        assertEquals(1, server.reports().size());
        assertEquals("1", server.reports().get(0).get("id").getAsString());
        assertEquals("The sound is out of sync", server.reports().get(0).get("message").getAsString());
    }
}
