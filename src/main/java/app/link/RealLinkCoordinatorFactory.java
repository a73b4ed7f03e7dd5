/*
 * Provider that creates a new RealLinkConfigurationCoordinator on each get call, passing in the
 * ConfiguredSession builder that the state provider returns at that moment.
 */
package app.link;

import session.ConfiguredSession;

public final class RealLinkCoordinatorFactory implements app.paging.ProviderFactory {
    public final app.paging.ProviderValue stateProvider;

    public RealLinkCoordinatorFactory(app.paging.ProviderValue stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        ConfiguredSession.Builder state = (ConfiguredSession.Builder)this.stateProvider.get();
        return new RealLinkConfigurationCoordinator(state);
    }
}
