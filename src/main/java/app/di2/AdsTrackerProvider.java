/*
 * Creates a new AdsTracker on each get call; calling getClass on the module only makes a null
 * module throw.
 */
package app.di2;

import tracking.AdsTracker;
import dagger.internal.Factory;

public final class AdsTrackerProvider implements Factory {
    public final DiModule module;

    public AdsTrackerProvider(DiModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new AdsTracker();
    }
}
