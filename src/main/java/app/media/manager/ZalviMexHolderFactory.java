package app.media.manager;

import app.network.MediaApi;

import hr.a_2;

import jp.d_2;

import settings.AdLimiter;

/**
 * Factory that builds {@link ZalviMexHolder} instances from their providers.
 */
public final class ZalviMexHolderFactory implements d_2 {
    public final a_2<AdLimiter> dispatcherProvider;
    public final a_2<MediaManager> mediaManagerProvider;
    public final a_2<MediaApi> sessionProvider;
    public final a_2<MediaManager> pagingHolderProvider;
    public final a_2<MediaApi> repositoryProvider;
    public final a_2<MediaApi> localRepositoryProvider;
    public final a_2<AdLimiter> configProvider;

    /**
     * The parameter order differs from the field order. Several parameters share a type, so a
     * swapped argument still compiles; pass them in this exact order.
     */
    public ZalviMexHolderFactory(a_2<MediaApi> repositoryProvider,
                                    a_2<AdLimiter> dispatcherProvider,
                                    a_2<MediaApi> localRepositoryProvider,
                                    a_2<MediaManager> mediaManagerProvider,
                                    a_2<MediaApi> sessionProvider,
                                    a_2<AdLimiter> configProvider,
                                    a_2<MediaManager> pagingHolderProvider) {

        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.pagingHolderProvider = pagingHolderProvider;
    }

    /**
     * Each call builds a new holder. The holder ends with remoteRepository from sessionProvider
     * and mediaManager from pagingHolderProvider, because these assignments replace the values
     * given to the constructor.
     */
    @Override
    public Object get() {
        MediaApi repository = repositoryProvider.get();
        dispatcherProvider.get();
        MediaApi localRepository = localRepositoryProvider.get();
        MediaManager mediaManager = mediaManagerProvider.get();
        ZalviMexHolder instance = new ZalviMexHolder(repository, localRepository, mediaManager);
        instance.remoteRepository = sessionProvider.get();
        configProvider.get();
        instance.mediaManager = pagingHolderProvider.get();

        return instance;
    }
}
