/*
 * Each get call returns a new CastDetailsInjectorFactory, built from the held component's
 * selfComponent field and exposed as Object through the dagger Factory interface.
 */
package app.di;

import dagger.internal.Factory;

public final class ConfigBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public ConfigBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new CastDetailsInjectorFactory(appComponent.selfComponent);
    }
}
