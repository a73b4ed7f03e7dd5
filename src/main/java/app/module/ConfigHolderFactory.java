package app.module;

import app.core.ConfigHolder;
import dagger.internal.Factory;

/** Provides a new ConfigHolder, which the component scopes to one. */
public final class ConfigHolderFactory implements Factory {
    @Override
    public final Object get() {
        return new ConfigHolder();
    }
}
