/*
 * Each get creates a new NotificationServiceBuilderFactory from component.selfComponent, so no
 * factory is shared across calls.
 */
package app.di;

import dagger.internal.Factory;

public final class NotificationServiceBuilderFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public NotificationServiceBuilderFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationServiceBuilderFactory(component.selfComponent);
    }
}
