/*
 * Each get builds a new RegistrationSuccessInjectorFactory from component.selfComponent, so
 * callers never share a factory instance.
 */
package app.di;

import dagger.internal.Factory;

public final class RegistrationSuccessInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public RegistrationSuccessInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RegistrationSuccessInjectorFactory(component.selfComponent);
    }
}
