/*
 * Provider that builds a new LinkCoordinator on each get call from three injected providers: a
 * session state builder, a store and a configuration holder. None of the three is read in the
 * constructor, so nothing is fetched until a coordinator is requested.
 */
package app.link;

import account.link.ConfigurationHolder;
import app.di2.VpnDetector;
import session.AccountSession;

public final class LinkCoordinatorFactory implements app.paging.ProviderFactory {
    public final app.paging.ProviderValue stateProvider;
    public final VpnDetector repositoryProvider;
    public final inject.ValueProvider<ConfigurationHolder> lazyConfiguration;

    public LinkCoordinatorFactory(app.paging.ProviderValue stateProvider,
                                  VpnDetector repositoryProvider,
                                  inject.ValueProvider lazyConfiguration) {
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.lazyConfiguration = lazyConfiguration;
    }

    @Override
    public final Object get() {
        // Each of these casts throws ClassCastException if its provider returns an object of
        // another type.
        AccountSession.Builder state = (AccountSession.Builder)this.stateProvider.get();
        // The field declared as VpnDetector is cast to LinkStore here.
        LinkStore repository = (LinkStore)this.repositoryProvider.get();
        ConfigurationHolder configuration = (ConfigurationHolder)this.lazyConfiguration.get();
        return new LinkCoordinator(state, repository, configuration);
    }
}
