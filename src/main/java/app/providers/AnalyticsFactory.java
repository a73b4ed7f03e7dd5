package app.providers;

import app.core.Analytics;
import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Provides a new Analytics, which the component scopes to one. */
public final class AnalyticsFactory implements Factory {
    public AnalyticsFactory(DiModule module, InstanceFactory appHolder) {
    }

    @Override
    public final Object get() {
        return new Analytics();
    }
}
