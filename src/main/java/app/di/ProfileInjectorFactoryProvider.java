/*
 * Each get builds a new ProfileInjectorFactory from component.selfComponent with a second argument
 * of 0, the same on every call.
 */
package app.di;

import dagger.internal.Factory;

public final class ProfileInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public ProfileInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProfileInjectorFactory(component.selfComponent, 0);
    }
}
