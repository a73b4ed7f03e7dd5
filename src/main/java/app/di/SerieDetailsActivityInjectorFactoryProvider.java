/*
 * Each get returns a new SerieDetailsActivityInjectorFactory built from component.selfComponent
 * rather than directly from the held component.
 */
package app.di;

import dagger.internal.Factory;

public final class SerieDetailsActivityInjectorFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public SerieDetailsActivityInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SerieDetailsActivityInjectorFactory(component.selfComponent);
    }
}
