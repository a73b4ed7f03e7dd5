package app.media.manager;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import dao.LocalMediaDao;
import dao.UserDao;

import settings.AppSettings;
import io.reactivex.Observable;

/**
 * Looks up media by query through the API, using the current user's settings.
 */
public final class MediaQueryProvider {
    public final UserDao prefs;
    public final MediaApi repository;
    public final LocalMediaDao config;

    public MediaApi localRepository;
    public AppSettings session;
    /** session under the name the anime credits request reads the movie-database key by. */
    public AppSettings settingsManager;

    public MediaQueryProvider(MediaApi repository, LocalMediaDao config, UserDao prefs) {
        this.repository = repository;
        this.config = config;
        this.prefs = prefs;
    }

    /**
     * The constructor does not set session. It must be assigned before this runs, or a
     * NullPointerException is thrown.
     */
    public Observable<Media> queryMedia(String query) {
        String language = session.getAuth().getLanguage();

        return repository.searchMedia(query, language);
    }
}
