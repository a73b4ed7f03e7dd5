package app.media.manager;

import app.network.MediaApi;

import dao.LocalMediaDao;
import dao.UserDao;

import hr.a_2;

import jp.d_2;

import settings.AdLimiter;
import settings.AppSettings;

/**
 * Factory that builds {@link MediaQueryProvider} instances from their providers.
 */
public final class MediaQueryProviderFactory implements d_2 {
    public final a_2<UserDao> prefsProvider;
    public final a_2<MediaApi> repositoryProvider;
    public final a_2<LocalMediaDao> configProvider;

    public final a_2<MediaApi> localRepositoryProvider;
    public final a_2<AppSettings> sessionProvider;
    public final a_2<AdLimiter> dispatcherProvider;

    /**
     * Two parameters share the type a_2<MediaApi>. Swapping repositoryProvider and
     * localRepositoryProvider at the call site would still compile, so keep this order.
     */
    public MediaQueryProviderFactory(
            a_2<MediaApi> repositoryProvider,
            a_2<LocalMediaDao> configProvider,
            a_2<UserDao> prefsProvider,
            a_2<MediaApi> localRepositoryProvider,
            a_2<AppSettings> sessionProvider,
            a_2<AdLimiter> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.prefsProvider = prefsProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call builds a new provider. The session is assigned before the instance is returned, so
     * queryMedia can use it at once.
     */
    @Override
    public Object get() {
        MediaQueryProvider instance = new MediaQueryProvider(repositoryProvider.get(), configProvider.get(),prefsProvider.get());
        instance.localRepository = localRepositoryProvider.get();
        instance.session = sessionProvider.get();
        dispatcherProvider.get();

        return instance;
    }
}
