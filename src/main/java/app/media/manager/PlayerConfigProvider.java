/*
 * Builds a fully wired MediaManager each time get() is called, drawing every dependency from
 * injected javax.inject providers. The first thirteen providers feed the MediaManager constructor.
 * The rest are assigned afterwards to its public fields, in a fixed order. No provider is called
 * until get() runs, so each call resolves its dependencies anew and returns a separate
 * MediaManager instance.
 */
package app.media.manager;

import android.content.SharedPreferences;

import app.core.ConfigHolder;
import app.network.MediaApi;
import config.AdConfig2;
import settings.AdLimiter;
import settings.AppSettings;
import dao.AccountDao;
import dao.DbSeriesDao;
import dao.DownloadDao;
import dao.GenreDao;
import dao.LocalMediaDao;
import dao.MediaDao;
import dao.SeriesDao;
import dao.UserDao;
import dao.WatchProgressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.web.WebService;

/**
 * Holds twenty-seven providers. A field name does not tell what it supplies; only its declared
 * type does, for example contextProvider yields a LocalMediaDao.
 */
public final class PlayerConfigProvider implements Factory {
    public final Provider<LocalMediaDao> contextProvider;
    public final Provider<MediaDao> settingsProvider;
    public final Provider<MediaApi> cacheProvider;
    public final Provider<MediaApi> downloadProvider;
    public final Provider<WatchProgressRepository> networkProvider;
    public final Provider<SeriesDao> authProvider;
    public final Provider<GenreDao> userProvider;
    public final Provider<DbSeriesDao> trackerProvider;
    public final Provider<UserDao> sourceProvider;
    public final Provider<ConfigHolder> qualityProvider;
    public final Provider<AccountDao> analyticsProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<DownloadDao> clockProvider;
    public final Provider<MediaApi> subtitleProvider;
    public final Provider<MediaApi> watchTimeProvider;
    public final Provider<AppSettings> resumeProvider;
    public final Provider<AdLimiter> castProvider;
    public final Provider<AdConfig2> captionProvider;
    public final Provider<MediaApi> skipProvider;
    public final Provider<ConfigHolder> adProvider;
    public final Provider<String> titleProvider;
    public final Provider<String> urlProvider;
    public final Provider<MediaApi> posterProvider;
    public final Provider<MediaApi> bufferProvider;
    public final Provider<WebService> themeProvider;
    public final Provider<MediaApi> speedProvider;
    public final Provider<SharedPreferences> prefsProvider;

    /**
     * Each parameter is stored in the field at the same position in declaration order. Several
     * parameters share a type, such as the MediaApi and String providers, so two swapped arguments
     * still compile but wire the wrong values.
     */
    public PlayerConfigProvider(Provider<LocalMediaDao> valueProvider, Provider<MediaDao> valueProvider2, Provider<MediaApi> valueProvider3, Provider<MediaApi> valueProvider4, Provider<WatchProgressRepository> valueProvider5, Provider<SeriesDao> valueProvider6, Provider<GenreDao> valueProvider7, Provider<DbSeriesDao> valueProvider8, Provider<UserDao> valueProvider9, Provider<ConfigHolder> valueProvider10, Provider<AccountDao> valueProvider11, Provider<SharedPreferences> valueProvider12, Provider<DownloadDao> valueProvider13, Provider<MediaApi> valueProvider14, Provider<MediaApi> valueProvider15, Provider<AppSettings> valueProvider16, Provider<AdLimiter> valueProvider17, Provider<AdConfig2> valueProvider18, Provider<MediaApi> valueProvider19, Provider<ConfigHolder> valueProvider20, Provider<String> valueProvider21, Provider<String> valueProvider22, Provider<MediaApi> valueProvider23, Provider<MediaApi> valueProvider24, Provider<WebService> valueProvider25, Provider<MediaApi> valueProvider26, Provider<SharedPreferences> valueProvider27) {
        this.contextProvider = valueProvider;
        this.settingsProvider = valueProvider2;
        this.cacheProvider = valueProvider3;
        this.downloadProvider = valueProvider4;
        this.networkProvider = valueProvider5;
        this.authProvider = valueProvider6;
        this.userProvider = valueProvider7;
        this.trackerProvider = valueProvider8;
        this.sourceProvider = valueProvider9;
        this.qualityProvider = valueProvider10;
        this.analyticsProvider = valueProvider11;
        this.preferencesProvider = valueProvider12;
        this.clockProvider = valueProvider13;
        this.subtitleProvider = valueProvider14;
        this.watchTimeProvider = valueProvider15;
        this.resumeProvider = valueProvider16;
        this.castProvider = valueProvider17;
        this.captionProvider = valueProvider18;
        this.skipProvider = valueProvider19;
        this.adProvider = valueProvider20;
        this.titleProvider = valueProvider21;
        this.urlProvider = valueProvider22;
        this.posterProvider = valueProvider23;
        this.bufferProvider = valueProvider24;
        this.themeProvider = valueProvider25;
        this.speedProvider = valueProvider26;
        this.prefsProvider = valueProvider27;
    }

    @Override
    public final Object get() {
        // The constructor receives the first thirteen providers' values in field order. Java
        // evaluates the arguments left to right, so the providers are called in that order.
        MediaManager mediaManager = new MediaManager(this.contextProvider.get(), this.settingsProvider.get(), this.cacheProvider.get(), this.downloadProvider.get(), this.networkProvider.get(), this.authProvider.get(), this.userProvider.get(), this.trackerProvider.get(), this.sourceProvider.get(), this.qualityProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get(), this.clockProvider.get());
        // Everything from here on is assigned after construction, so the MediaManager constructor
        // cannot see these values.
        mediaManager.appRepository = this.subtitleProvider.get();
        mediaManager.mediaRepository = this.watchTimeProvider.get();
        mediaManager.userSession = this.resumeProvider.get();
        // settingsManager and userSession end up as the same AppSettings instance, taken once from
        // resumeProvider.
        mediaManager.settingsManager = mediaManager.userSession;
        mediaManager.settings = this.castProvider.get();
        this.captionProvider.get();
        mediaManager.movieRepository = this.skipProvider.get();
        mediaManager.cacheManager = this.adProvider.get();
        mediaManager.userToken = this.titleProvider.get();
        this.urlProvider.get();
        mediaManager.seriesRepository = this.posterProvider.get();
        // Reads whatever the historyDao field holds once the constructor has finished, so this
        // must stay after the constructor call.
        mediaManager.historyRepository = mediaManager.historyDao;
        mediaManager.adsManager = this.themeProvider.get();
        mediaManager.genreRepository = this.speedProvider.get();
        mediaManager.preferences = this.prefsProvider.get();
        // Declared to return Object as the Factory interface requires, so callers cast the result
        // to MediaManager.
        return mediaManager;
    }
}
