/*
 * Returns a new MovieDetailsActivityInjectorFactory on each get, built from
 * component.selfComponent instead of the component field itself.
 */
package app.di;

import dagger.internal.Factory;

public final class MovieDetailsActivityInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public MovieDetailsActivityInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MovieDetailsActivityInjectorFactory(component.selfComponent);
    }
}
