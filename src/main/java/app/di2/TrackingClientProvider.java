/*
 * Creates a new TrackingClient on each get call; calling getClass on the module only makes a null
 * module throw.
 */
package app.di2;

import tracking.TrackingClient;
import dagger.internal.Factory;

public final class TrackingClientProvider implements Factory {
    public final DiModule module;

    public TrackingClientProvider(DiModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new TrackingClient();
    }
}
