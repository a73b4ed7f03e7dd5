/*
 * Dagger factory that builds a new MediaQueryProvider on each get(). Three providers feed the
 * constructor, two more fill the public fields that the query methods read later, and one is
 * resolved without being stored. session must be set here before the instance is handed out,
 * because queryMedia, fetchMedia and getAnimeDetails dereference it.
 */
package app.media.manager;

import app.network.MediaApi;

import dao.LocalMediaDao;
import dao.UserDao;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AdLimiter;
import settings.AppSettings;

/**
 * Factory that builds {@link MediaQueryProvider} instances from their providers.
 */
public final class MediaQueryProviderFactory implements Factory {
    public final Provider<UserDao> prefsProvider;
    public final Provider<MediaApi> repositoryProvider;
    public final Provider<LocalMediaDao> configProvider;

    public final Provider<MediaApi> localRepositoryProvider;
    public final Provider<AppSettings> sessionProvider;
    public final Provider<AdLimiter> dispatcherProvider;

    /**
     * Two parameters share the type Provider<MediaApi>. Swapping repositoryProvider and
     * localRepositoryProvider at the call site would still compile, so keep this order.
     */
    public MediaQueryProviderFactory(
            Provider<MediaApi> repositoryProvider,
            Provider<LocalMediaDao> configProvider,
            Provider<UserDao> prefsProvider,
            Provider<MediaApi> localRepositoryProvider,
            Provider<AppSettings> sessionProvider,
            Provider<AdLimiter> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.prefsProvider = prefsProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's order: remote API, local media store, user store.
        MediaQueryProvider instance = new MediaQueryProvider(repositoryProvider.get(), configProvider.get(),prefsProvider.get());
        instance.localRepository = localRepositoryProvider.get();
        // Without this, any lookup on the instance would throw NullPointerException at session.
        instance.session = sessionProvider.get();
        // settingsManager and session end up naming the same AppSettings object.
        instance.settingsManager = instance.session;
        // The AdLimiter returned here is not kept on the instance.
        dispatcherProvider.get();

        return instance;
    }
}
