/*
 * Creates a new PlayerHolder on each get call; calling getClass on the module only makes a null
 * module throw.
 */
package app.di2;

import player.PlayerHolder;
import dagger.internal.Factory;

public final class PlayerHolderProvider implements Factory {
    public final DiModule module;

    public PlayerHolderProvider(DiModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new PlayerHolder();
    }
}
