/*
 * Supplies a new TrailerInjectorFactory on every get, constructed from component.selfComponent
 * rather than the component field itself.
 */
package app.di;

import dagger.internal.Factory;

public final class TrailerInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public TrailerInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TrailerInjectorFactory(component.selfComponent);
    }
}
