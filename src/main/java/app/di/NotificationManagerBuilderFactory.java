/*
 * Creates the injector for a NotificationManager. create checks that the instance has that type
 * and is not null, then returns a NotificationManagerMembersInjector sharing this component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.notifications.NotificationManager;

import java.util.Objects;
import dagger.android.AndroidInjector;

public final class NotificationManagerBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public NotificationManagerBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // A wrong type throws ClassCastException and null throws NullPointerException, so no
        // injector is made for either.
        Objects.requireNonNull((NotificationManager) instance);
        return new NotificationManagerMembersInjector(appComponent);
    }
}
