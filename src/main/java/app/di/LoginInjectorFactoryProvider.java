/*
 * Each get returns a fresh LoginInjectorFactory built from component.selfComponent, and no
 * instance is cached between calls.
 */
package app.di;

import dagger.internal.Factory;

public final class LoginInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public LoginInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LoginInjectorFactory(component.selfComponent);
    }
}
