package app.media.manager;

import android.content.SharedPreferences;

import app.core.ConfigHolder;
import app.web.WebService;

import androidx.lifecycle.MutableLiveData;

import app.network.MediaApi;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;
import com.torvalix.data.model.genres.GenresByID;

import dao.AccountDao;
import dao.DbSeriesDao;
import dao.DownloadDao;
import dao.GenreDao;
import dao.ResumeDao;
import dao.LocalMediaDao;
import dao.MediaDao;
import dao.SeriesDao;
import dao.UserDao;
import dao.WatchProgressRepository;

import filter.MediaFilter;

import settings.AdLimiter;
import settings.AppSettings;
import io.reactivex.Observable;
import timber.log.Timber;

/**
 * Only the final fields, cacheManager, appRepository and preferences are set by the constructor.
 * userSession, userToken, settings, adsManager and the other repository fields stay null until
 * assigned from outside.
 */
public final class MediaManager {
    public String userToken;
    public AppSettings userSession;
    /**
     * userSession under the name the details requests read the API token by, and the browse and
     * details handlers name the stored settings.
     */
    public AppSettings settingsManager;
    public MediaApi appRepository;
    public final MediaApi apiRepository;
    /** The same remote API, as the player's list adapters read it. */
    public final MediaApi apiService;
    /** The same remote API again, under each name the screens' handlers read. */
    public final MediaApi requestApi;
    public final MediaApi remoteRepository;
    public final MediaApi remoteApi;
    public final MediaApi mediaApi;
    public final MediaApi castApi;
    public final MediaApi api;
    public final MediaApi requestInterface;
    /** The same remote API, as the settings screen's subscription request reads it. */
    public final MediaApi subscriptionService;
    /** The preferences, as the movie details handler names them. */
    public final SharedPreferences sharedPreferences;
    public final WatchProgressRepository historyDao;
    public final SeriesDao seriesDao;
    public final MediaDao mediaDao;
    public final LocalMediaDao localMediaDao;
    /** The local watch list ({@link #localMediaDao}), as the featured slide's handlers name it. */
    public final LocalMediaDao watchListDao;
    public final GenreDao genreDao;
    /** The resume points ({@link #genreDao}), as the in-player episode list reads them. */
    public final GenreDao resumeRepository;
    /** The same resume table ({@link #genreDao}), as the movie and series screens read it. */
    public final ResumeDao resumeDao;
    public final DbSeriesDao dbSeriesDao;
    public final UserDao userDao;
    /** The local anime watchlist ({@link #userDao}), under the name the anime screen reads. */
    public final UserDao favoritesRepository;
    /** The local movie favourites ({@link #mediaDao}), as the movie screen names them. */
    public final MediaDao favoriteDao;
    /** The local series favourites ({@link #dbSeriesDao}), as the series screen names them. */
    public final DbSeriesDao favoriteRepository;
    /** The same local series store, as the series screen's add-to-watchlist task reads it. */
    public final DbSeriesDao localStore;
    public final AccountDao accountDao;
    public MediaApi mediaRepository;
    public MediaApi movieRepository;
    public MediaApi genreRepository;
    public MediaApi seriesRepository;
    public WatchProgressRepository historyRepository;
    public SharedPreferences preferences;
    public final DownloadDao downloadDao;
    /** The download records, as the downloads list reads them. */
    public final DownloadDao repository;
    public AdLimiter settings;
    public WebService adsManager;
    public ConfigHolder cacheManager;

    public MediaManager(LocalMediaDao localMediaDao,
                        MediaDao mediaDao,
                        MediaApi apiRepository,
                        MediaApi appRepository,
                        WatchProgressRepository historyDao, SeriesDao seriesDao,
                        GenreDao genreDao, DbSeriesDao dbSeriesDao, UserDao userDao, ConfigHolder cacheManager, AccountDao accountDao,
                        SharedPreferences preferences, DownloadDao downloadDao) {

        new MutableLiveData<>();
        this.localMediaDao = localMediaDao;
        this.watchListDao = localMediaDao;
        this.mediaDao = mediaDao;
        this.historyDao = historyDao;
        this.seriesDao = seriesDao;
        this.apiRepository = apiRepository;
        this.apiService = apiRepository;
        this.requestApi = apiRepository;
        this.remoteRepository = apiRepository;
        this.remoteApi = apiRepository;
        this.mediaApi = apiRepository;
        this.castApi = apiRepository;
        this.api = apiRepository;
        this.requestInterface = apiRepository;
        this.subscriptionService = apiRepository;
        this.appRepository = appRepository;
        this.cacheManager = cacheManager;
        this.genreDao = genreDao;
        this.resumeRepository = genreDao;
        this.resumeDao = genreDao;
        this.dbSeriesDao = dbSeriesDao;
        this.userDao = userDao;
        this.favoritesRepository = userDao;
        this.favoriteDao = mediaDao;
        this.favoriteRepository = dbSeriesDao;
        this.localStore = dbSeriesDao;
        this.accountDao = accountDao;
        this.preferences = preferences;
        this.sharedPreferences = preferences;
        this.downloadDao = downloadDao;
        this.repository = downloadDao;
    }

    /**
     * userSession must be assigned before this runs, or it throws NullPointerException. The user
     * id is read on each call.
     */
    public Observable<GenresByID> getGenres() {
        String userId = userSession.getAuth().id;

        return apiRepository.fetchGenres(userId);
    }

    /**
     * The same userSession precondition applies here. The query is sent with the user's current
     * language.
     */
    public Observable<Media> getMediaList(String query) {
        String language = userSession.getAuth().getLanguage();

        return apiRepository.fetchMediaList(query, language);
    }

    /** The API, as the settings screen names it. */
    public MediaApi getApi() {
        return apiRepository;
    }

    /** The API that answers with API mode 1 (the alternate id's); the same server here. */
    public MediaApi getAlternateApi() {
        return appRepository;
    }

    /**
     * The stored settings and session (userSession), as the settings screen and the upcoming list
     * name them.
     */
    public AppSettings getSettingsManager() {
        return userSession;
    }

    /** A series' details, for the history's series rows. */
    public Observable<Media> fetchSerieDetails(String id) {
        return apiRepository.getSerieDetail(id, userSession.getSettings().token);
    }

    /** A series' details, for a tapped row of the saved-series list. */
    public Observable<Media> getSerieDetail(String id) {
        return apiRepository.getSerieDetail(id, userSession.getSettings().token);
    }

    /** A movie's details, for a tapped featured slide. */
    public Observable<Media> getMediaDetail(String id) {
        return apiRepository.getMediaDetails(id, userSession.getSettings().token);
    }

    /** An anime's details, for the history's anime rows. */
    public Observable<Media> fetchAnimeDetails(String id) {
        return apiRepository.getAnimeDetail(id, userSession.getSettings().token);
    }

    /** A live channel's details with its stream links, for the in-player channel list. */
    public Observable<Media> getMediaStream(String id) {
        return apiRepository.getStreamingDetail(id, userSession.getSettings().token);
    }

    public void addHistory(History history) {
        historyDao.insert(history);
    }

    /**
     * The filter gets userSession as it is at this moment, null if it has not been assigned yet.
     */
    public MediaFilter createMediaFilter(String type, boolean firstOption, boolean secondOption) {
        return new MediaFilter(type, userSession, firstOption, secondOption);
    }

    /**
     * The log line comes before the delete, so it is written even if the delete throws.
     */
    public void removeMedia(Media media) {
        Timber.d("Removing %s to database", media.getName());
        localMediaDao.delete(media);
    }

    /** Stores the media in the same local table that removeMedia deletes from. */
    public void saveMedia(Media media) {
        localMediaDao.insert(media);
    }

    /**
     * The log line comes before the delete, so it is written even if the delete throws.
     */
    public void removeSeries(Series series) {
        Timber.d("Removing %s to database", series.getName());
        dbSeriesDao.delete(series);
    }

    /** The remote API, under the names the upcoming screens read ({@code apiService}, {@code moviesApi}). */
    public MediaApi getApiService() {
        return apiRepository;
    }

    public MediaApi getMoviesApi() {
        return apiRepository;
    }

    /** The remote API, as the anime details screen names it. */
    public MediaApi getRequestApi() {
        return apiRepository;
    }
}
