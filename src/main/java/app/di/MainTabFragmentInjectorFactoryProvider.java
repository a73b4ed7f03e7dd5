/*
 * Each get builds a new MainTabFragmentInjectorFactory from component.selfComponent, so every
 * caller receives a separate factory.
 */
package app.di;

import dagger.internal.Factory;

public final class MainTabFragmentInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public MainTabFragmentInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MainTabFragmentInjectorFactory(component.selfComponent);
    }
}
