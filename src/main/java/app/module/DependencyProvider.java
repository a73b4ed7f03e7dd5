package app.module;

import app.di2.DiModule;
import app.di2.EncodedStringProvider;
import dagger.internal.Factory;

/**
 * The app's kind (0) of app.di2.DependencyProvider, whose other kinds build the payment library's
 * own component: the value EncodedStringProvider gives.
 */
public final class DependencyProvider implements Factory {
    public final DiModule module;

    public DependencyProvider(DiModule module, int kind) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new EncodedStringProvider(module).get();
    }
}
