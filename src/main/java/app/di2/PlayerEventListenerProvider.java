package app.di2;

import app.ads.core.AdSessionBase;
import app.player2.PlayerEventListener;

public final class PlayerEventListenerProvider implements jp.d_2 {
    public final hr.a_2<AdSessionBase> provider;

    public PlayerEventListenerProvider(DiModule module, hr.a_2<AdSessionBase> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each listener is bound to the AdSessionBase the provider returns at the moment of
        // creation.
        AdSessionBase adSession = provider.get();
        return new PlayerEventListener(adSession);
    }
}
