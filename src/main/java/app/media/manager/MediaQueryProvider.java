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
    /** The remote API and the settings again, under the names the details handlers read. */
    public final MediaApi api;
    public AppSettings settingsManager;

    public MediaQueryProvider(MediaApi repository, LocalMediaDao config, UserDao prefs) {
        this.repository = repository;
        this.api = repository;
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

    /** A movie's details with its stream links, for the in-player movie list. */
    public Observable<Media> fetchMedia(String id) {
        return repository.getMovieDetail(id, session.getSettings().token);
    }

    /** An anime's details, for a favourite anime row that opens its screen. */
    public Observable<Media> getAnimeDetails(String id) {
        return repository.getAnimeDetail(id, session.getSettings().token);
    }
}
