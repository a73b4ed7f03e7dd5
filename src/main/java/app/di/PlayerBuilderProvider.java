/*
 * Each get call returns a new BaseActivityInjectorFactory, built from the held component's
 * selfComponent field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class PlayerBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public PlayerBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new BaseActivityInjectorFactory(appComponent.selfComponent);
    }
}
