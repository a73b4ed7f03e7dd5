/*
 * Each get returns a new RegisterActivityInjectorFactory made from component.selfComponent rather
 * than directly from the held component.
 */
package app.di;

import dagger.internal.Factory;

public final class RegisterActivityInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public RegisterActivityInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RegisterActivityInjectorFactory(component.selfComponent);
    }
}
