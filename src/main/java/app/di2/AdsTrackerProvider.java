package app.di2;

import tracking.AdsTracker;

public final class AdsTrackerProvider implements jp.d_2 {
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
