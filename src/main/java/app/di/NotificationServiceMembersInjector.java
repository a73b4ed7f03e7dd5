/*
 * Sets the single injectable field of a NotificationHandlerService, its mediaManager, from the
 * component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.notifications.NotificationHandlerService;
import dagger.android.AndroidInjector;

public final class NotificationServiceMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public NotificationServiceMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Java evaluates the cast target before the right-hand side, so a wrong type throws
     * ClassCastException before the provider is asked for a value.
     */
    @Override
    public final void inject(ComponentCallbacks instance) {
        ((NotificationHandlerService) instance).mediaManager = appComponent.mediaManagerProvider.get();
    }
}
