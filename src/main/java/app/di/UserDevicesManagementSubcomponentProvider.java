/*
 * Each get returns a new UserDevicesManagementInjectorFactory built from component.selfComponent,
 * so callers never share one factory.
 */
package app.di;

import dagger.internal.Factory;

public final class UserDevicesManagementSubcomponentProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public UserDevicesManagementSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UserDevicesManagementInjectorFactory(component.selfComponent);
    }
}
