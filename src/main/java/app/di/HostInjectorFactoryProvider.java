/*
 * Returns a new HostInjectorFactory on every get, passing component.selfComponent rather than the
 * component held here.
 */
package app.di;

import dagger.internal.Factory;

public final class HostInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public HostInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HostInjectorFactory(component.selfComponent);
    }
}
