package app.module;

import javax.inject.Provider;

import app.ads.core.AdSessionBase;
import app.di2.DiModule;
import app.player2.PlayerEventListener;
import dagger.internal.Factory;

/** The player's event listener over the component's one ad session. */
public final class PlayerEventListenerFactory implements Factory {
    public final Provider sessionProvider;

    public PlayerEventListenerFactory(DiModule module, Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new PlayerEventListener((AdSessionBase) sessionProvider.get());
    }
}
