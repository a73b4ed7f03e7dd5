package app.media.manager;

import android.content.SharedPreferences;

import ads.AdsManager;
import app.network.MediaApi;
import config.AdConfig2;
import settings.AdLimiter;
import settings.AppSettings;
import data.AccountDao;
import data.DbSeriesDao;
import data.DetailsPresenter;
import data.DownloadDao;
import data.EpisodeListFragment;
import data.HistoryDao;
import data.MediaDao;
import data.SeriesDao;
import data.WatchProgressRepository;
import app.paging.ProviderFactory;
import inject.ValueProvider;
import playback.PlaybackSettings;

/**
 * Builds a new MediaManager on every get() call and caches nothing, so each call also asks all 27
 * providers for fresh values.
 */
public final class PlayerConfigProvider implements ProviderFactory {
    /**
     * Field names do not follow the types they hold; match fields by constructor position, not by
     * name.
     */
    public final ValueProvider<AccountDao> contextProvider;
    public final ValueProvider<DbSeriesDao> settingsProvider;
    public final ValueProvider<MediaApi> cacheProvider;
    public final ValueProvider<MediaApi> downloadProvider;
    public final ValueProvider<WatchProgressRepository> networkProvider;
    public final ValueProvider<SeriesDao> authProvider;
    public final ValueProvider<MediaDao> userProvider;
    public final ValueProvider<DetailsPresenter> trackerProvider;
    public final ValueProvider<HistoryDao> sourceProvider;
    public final ValueProvider<AdsManager> qualityProvider;
    public final ValueProvider<DownloadDao> analyticsProvider;
    public final ValueProvider<SharedPreferences> preferencesProvider;
    public final ValueProvider<EpisodeListFragment> clockProvider;
    public final ValueProvider<MediaApi> subtitleProvider;
    public final ValueProvider<MediaApi> watchTimeProvider;
    public final ValueProvider<AppSettings> resumeProvider;
    public final ValueProvider<AdLimiter> castProvider;
    public final ValueProvider<AdConfig2> captionProvider;
    public final ValueProvider<MediaApi> skipProvider;
    public final ValueProvider<AdsManager> adProvider;
    public final ValueProvider<String> titleProvider;
    public final ValueProvider<String> urlProvider;
    public final ValueProvider<MediaApi> posterProvider;
    public final ValueProvider<MediaApi> bufferProvider;
    public final ValueProvider<PlaybackSettings> themeProvider;
    public final ValueProvider<MediaApi> speedProvider;
    public final ValueProvider<SharedPreferences> prefsProvider;

    /**
     * Arguments bind to fields purely by position. Several share a type (eight MediaApi, two
     * SharedPreferences, two AdsManager, two String), so swapping two of them still compiles but
     * wires the wrong instance.
     */
    public PlayerConfigProvider(ValueProvider<AccountDao> valueProvider, ValueProvider<DbSeriesDao> valueProvider2, ValueProvider<MediaApi> valueProvider3, ValueProvider<MediaApi> valueProvider4, ValueProvider<WatchProgressRepository> valueProvider5, ValueProvider<SeriesDao> valueProvider6, ValueProvider<MediaDao> valueProvider7, ValueProvider<DetailsPresenter> valueProvider8, ValueProvider<HistoryDao> valueProvider9, ValueProvider<AdsManager> valueProvider10, ValueProvider<DownloadDao> valueProvider11, ValueProvider<SharedPreferences> valueProvider12, ValueProvider<EpisodeListFragment> valueProvider13, ValueProvider<MediaApi> valueProvider14, ValueProvider<MediaApi> valueProvider15, ValueProvider<AppSettings> valueProvider16, ValueProvider<AdLimiter> valueProvider17, ValueProvider<AdConfig2> valueProvider18, ValueProvider<MediaApi> valueProvider19, ValueProvider<AdsManager> valueProvider20, ValueProvider<String> valueProvider21, ValueProvider<String> valueProvider22, ValueProvider<MediaApi> valueProvider23, ValueProvider<MediaApi> valueProvider24, ValueProvider<PlaybackSettings> valueProvider25, ValueProvider<MediaApi> valueProvider26, ValueProvider<SharedPreferences> valueProvider27) {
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

    /**
     * The declared return type is Object, so callers must cast the result to MediaManager.
     */
    @Override
    public final Object get() {
        // The first thirteen providers feed the constructor in field order. The rest are assigned
        // afterwards, so the MediaManager constructor cannot rely on any of those fields being
        // set.
        MediaManager mediaManager = new MediaManager(this.contextProvider.get(), this.settingsProvider.get(), this.cacheProvider.get(), this.downloadProvider.get(), this.networkProvider.get(), this.authProvider.get(), this.userProvider.get(), this.trackerProvider.get(), this.sourceProvider.get(), this.qualityProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get(), this.clockProvider.get());
        mediaManager.appRepository = this.subtitleProvider.get();
        mediaManager.mediaRepository = this.watchTimeProvider.get();
        mediaManager.userSession = this.resumeProvider.get();
        mediaManager.settings = this.castProvider.get();
        this.captionProvider.get();
        mediaManager.movieRepository = this.skipProvider.get();
        mediaManager.cacheManager = this.adProvider.get();
        mediaManager.userToken = this.titleProvider.get();
        this.urlProvider.get();
        mediaManager.seriesRepository = this.posterProvider.get();
        mediaManager.historyRepository = this.bufferProvider.get();
        mediaManager.adsManager = this.themeProvider.get();
        mediaManager.genreRepository = this.speedProvider.get();
        mediaManager.preferences = this.prefsProvider.get();
        return mediaManager;
    }
}
