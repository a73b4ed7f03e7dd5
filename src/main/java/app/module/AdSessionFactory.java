package app.module;

import javax.inject.Provider;

import app.ads.core.AdSession;
import app.di2.DiModule;
import dagger.internal.Factory;
import player.di.ServiceLocator;

/**
 * The player's ad session: one AdSession whose states come from a new ServiceLocator. The bridge
 * is fetched first, so the component builds it before the session.
 */
public final class AdSessionFactory implements Factory {
    public final Provider bridgeProvider;

    public AdSessionFactory(DiModule module, Provider bridgeProvider) {
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final Object get() {
        bridgeProvider.get();
        return new AdSession(new ServiceLocator()) {
        };
    }
}
