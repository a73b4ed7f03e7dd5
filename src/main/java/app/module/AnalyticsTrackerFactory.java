package app.module;

import android.app.Application;

import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import detailviews.CastAdapter;
import app.core.AnalyticsTracker;

/**
 * Two bindings by kind: 1 gives the AnalyticsTracker, 0 the CastAdapter of the details screens'
 * cast row, over the app's settings.
 */
public final class AnalyticsTrackerFactory implements Factory {
    public final InstanceFactory appHolder;
    public final int kind;

    public AnalyticsTrackerFactory(DiModule module, InstanceFactory appHolder, int kind) {
        this.appHolder = appHolder;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return new AnalyticsTracker();
        }
        Application app = (Application) appHolder.get();
        return new CastAdapter(DiModule.provideSettings(app), app);
    }
}
