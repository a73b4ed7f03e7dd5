/*
 * Injects an UpcomingTitlesActivity with an Android injector, user preferences and a view-model
 * factory from one AppComponentImpl.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

public final class UpcomingTitlesActivityInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public UpcomingTitlesActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((UpcomingTitlesActivity) componentCallbacks);
    }

    private UpcomingTitlesActivity injectMembers(UpcomingTitlesActivity upcomingTitlesActivity) {
        // androidInjector comes from the component's activityInjector method rather than a
        // provider field, and it is set first, before the other two fields.
        upcomingTitlesActivity.androidInjector = component.activityInjector();
        upcomingTitlesActivity.dataSource = component.userPreferencesProvider.get();
        upcomingTitlesActivity.viewModelFactory = component.viewModelMapProvider.get();
        return upcomingTitlesActivity;
    }
}
