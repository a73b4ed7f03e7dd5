/*
 * Creates a new PlayerEventListener on each get call, bound to the ad session the provider returns
 * at that moment; the module is not kept.
 */
package app.di2;

import app.ads.core.AdSessionBase;
import app.player2.PlayerEventListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerEventListenerProvider implements Factory {
    public final Provider<AdSessionBase> provider;

    public PlayerEventListenerProvider(DiModule module, Provider<AdSessionBase> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdSessionBase adSession = provider.get();
        return new PlayerEventListener(adSession);
    }
}
