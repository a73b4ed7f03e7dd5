/*
 * Creates the injector for NotificationHandlerService. create casts and null-checks the instance,
 * then returns a NotificationServiceMembersInjector that holds this factory's component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.notifications.NotificationHandlerService;

import java.util.Objects;
import dagger.android.AndroidInjector;

public final class NotificationServiceBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public NotificationServiceBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // The cast throws ClassCastException for other ComponentCallbacks; requireNonNull throws
        // NullPointerException for null. Either way no injector is returned.
        Objects.requireNonNull((NotificationHandlerService) instance);
        return new NotificationServiceMembersInjector(appComponent);
    }
}
