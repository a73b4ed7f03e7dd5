/*
 * Each get returns a new GenresFragment2InjectorFactory built from component.selfComponent, so no
 * factory instance is shared between calls.
 */
package app.di;

import dagger.internal.Factory;

public final class GenresFragment2InjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public GenresFragment2InjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresFragment2InjectorFactory(component.selfComponent);
    }
}
