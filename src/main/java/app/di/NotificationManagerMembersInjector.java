/*
 * Gives a NotificationManager its appSettings from userPreferencesProvider, then requests a value
 * from mediaQueryProvider. NotificationManagerBuilderFactory creates it with the shared component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.notifications.NotificationManager;

import app.media.manager.MediaQueryProvider;
import dagger.android.AndroidInjector;

public final class NotificationManagerMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public NotificationManagerMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The cast runs first, so a wrong target type throws ClassCastException before any
        // provider is called.
        NotificationManager injectionTarget = (NotificationManager) instance;
        AppComponentImpl component = appComponent;
        // appSettings comes from userPreferencesProvider, the provider that also fills appSettings
        // in EpisodeDetailsMembersInjector.
        injectionTarget.appSettings = component.userPreferencesProvider.get();
        MediaQueryProvider mediaQueryProvider = component.mediaQueryProvider.get();
    }
}
