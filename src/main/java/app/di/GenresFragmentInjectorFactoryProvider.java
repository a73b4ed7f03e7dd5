/*
 * Each get builds a new GenresFragmentInjectorFactory from component.selfComponent, not directly
 * from the component field.
 */
package app.di;

import dagger.internal.Factory;

public final class GenresFragmentInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public GenresFragmentInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresFragmentInjectorFactory(component.selfComponent);
    }
}
