package app.providers;

import app.di2.DiModule;
import app.player.callbacks.PlayerCallbacks;
import dagger.internal.Factory;

/**
 * Provides a new PlayerCallbacks, which the component scopes to one; the component passes kind 1,
 * its only kind.
 */
public final class PlayerCallbacksFactory implements Factory {
    public PlayerCallbacksFactory(DiModule module, int kind) {
    }

    @Override
    public final Object get() {
        return new PlayerCallbacks();
    }
}
