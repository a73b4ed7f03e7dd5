/*
 * Dagger factory that builds a ZalviMexHolder on each get(). The constructor receives one API and
 * a MediaManager; get() then replaces remoteRepository with sessionProvider's API, copies it to
 * the holder's other API names through shareRemoteRepository, and finally swaps mediaManager for
 * the one from pagingHolderProvider. Neither AdLimiter provider's value is stored.
 */
package app.media.manager;

import app.network.MediaApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AdLimiter;

/**
 * Factory that builds {@link ZalviMexHolder} instances from their providers.
 */
public final class ZalviMexHolderFactory implements Factory {
    public final Provider<AdLimiter> dispatcherProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<MediaApi> sessionProvider;
    public final Provider<MediaManager> pagingHolderProvider;
    public final Provider<MediaApi> repositoryProvider;
    public final Provider<MediaApi> localRepositoryProvider;
    public final Provider<AdLimiter> configProvider;

    /**
     * Three parameters share Provider<MediaApi>, two share Provider<AdLimiter> and two share
     * Provider<MediaManager>, so a swap at the call site still compiles; keep this order.
     */
    public ZalviMexHolderFactory(Provider<MediaApi> repositoryProvider,
                                    Provider<AdLimiter> dispatcherProvider,
                                    Provider<MediaApi> localRepositoryProvider,
                                    Provider<MediaManager> mediaManagerProvider,
                                    Provider<MediaApi> sessionProvider,
                                    Provider<AdLimiter> configProvider,
                                    Provider<MediaManager> pagingHolderProvider) {

        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.pagingHolderProvider = pagingHolderProvider;
    }

    @Override
    public Object get() {
        MediaApi repository = repositoryProvider.get();
        dispatcherProvider.get();
        MediaApi localRepository = localRepositoryProvider.get();
        MediaManager mediaManager = mediaManagerProvider.get();
        // The API passed here only seeds the constructor's fields; the steps below replace them.
        ZalviMexHolder instance = new ZalviMexHolder(repository, localRepository, mediaManager);
        // From here, login and register use sessionProvider's API, not repositoryProvider's.
        instance.remoteRepository = sessionProvider.get();
        // Must follow the assignment above, or api, repository and the rest keep the constructor's
        // API and userApi stays null.
        instance.shareRemoteRepository();
        configProvider.get();
        // Replaces the MediaManager given to the constructor; clearAll deletes through this one.
        instance.mediaManager = pagingHolderProvider.get();

        return instance;
    }
}
