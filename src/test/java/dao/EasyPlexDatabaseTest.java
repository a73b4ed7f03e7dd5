package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.torvalix.data.local.EasyPlexDatabase;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.media.Resume;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules of the local tables that the history, resume and watchlist jobs rest on, on an
 * in-memory database built by Room's generated code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasyPlexDatabaseTest {
    private EasyPlexDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void playingATitleAgainReplacesItsHistoryRow() {
        db.watchProgressRepository().insert(history("7", "101"));
        db.watchProgressRepository().insert(history("7", "102"));
        assertEquals("102", read(db.watchProgressRepository().getHistory(7, "1")).episodeId);
    }

    @Test
    public void theLastResumePointSavedForATitleWins() {
        db.resumeDao().insert(resume(5, 1, null, 100));
        db.resumeDao().insert(resume(5, 1, null, 250));
        assertEquals(Integer.valueOf(250), read(db.resumeDao().getResume(5)).resumePosition);
    }

    @Test
    public void aResumePointBelongsToItsAccountOrProfile() {
        db.resumeDao().insert(resume(5, 1, "3", 100));
        assertTrue(db.resumeDao().hasResume(5, 1));
        assertFalse(db.resumeDao().hasResume(5, 2));
        assertTrue(db.resumeDao().hasProfileResume(5, 3));
        assertFalse(db.resumeDao().hasProfileResume(5, 4));
    }

    @Test
    public void aHistoryEntryIsListedAndRemovedOnlyForItsProfile() {
        History entry = history("7", "101");
        entry.userId = 1;
        entry.profileId = 3;
        db.watchProgressRepository().insert(entry);
        assertEquals(1, read(db.watchProgressRepository().getProfileHistory(3)).size());
        assertTrue(read(db.watchProgressRepository().getProfileHistory(4)).isEmpty());

        db.watchProgressRepository().updateProfileHistory(4, "7");
        assertEquals(1, read(db.watchProgressRepository().getUserHistory(1)).size());
        db.watchProgressRepository().updateProfileHistory(3, "7");
        assertTrue(read(db.watchProgressRepository().getUserHistory(1)).isEmpty());
    }

    @Test
    public void aMovieIsInTheWatchlistFromItsAddUntilItsRemove() {
        Media movie = new Media();
        movie.id = "12";
        assertFalse(db.localMediaDao().isWatchlisted(12));
        db.localMediaDao().insert(movie);
        assertTrue(db.localMediaDao().isWatchlisted(12));
        assertTrue(db.mediaDao().isInWatchlist(12));
        db.localMediaDao().delete(movie);
        assertFalse(db.mediaDao().isInWatchlist(12));
    }

    @Test
    public void theWatchlistListsItsMoviesUntilTheClearEmptiesItWithHistoryAndResume() {
        Media movie = new Media();
        movie.id = "12";
        db.localMediaDao().insert(movie);
        db.watchProgressRepository().insert(history("7", "101"));
        db.resumeDao().insert(resume(5, 1, null, 100));
        assertEquals(1, read(db.localMediaDao().getFavoriteMovies()).size());

        db.localMediaDao().deleteAll();
        db.watchProgressRepository().deleteAll();
        db.genreDao().deleteAll();
        assertTrue(read(db.localMediaDao().getFavoriteMovies()).isEmpty());
        assertNull(read(db.watchProgressRepository().getHistory(7, "1")));
        assertFalse(db.resumeDao().hasResume(5, 1));
    }

    private static History history(String id, String episodeId) {
        History history = new History(id, null, null, "Title", null, null);
        history.type = "1";
        history.episodeId = episodeId;
        return history;
    }

    private static Resume resume(int id, int userId, String ownerId, int position) {
        Resume resume = new Resume();
        resume.id = id;
        resume.userId = userId;
        resume.ownerId = ownerId;
        resume.resumePosition = position;
        return resume;
    }

    /** The LiveData's value once Room's query has run and its post reached the main looper. */
    private static <T> T read(LiveData<T> live) {
        Object[] value = new Object[1];
        Observer<T> observer = v -> value[0] = v;
        live.observeForever(observer);
        shadowOf(Looper.getMainLooper()).idle();
        live.removeObserver(observer);
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }
}
