/*
 * Each get call returns a new PlayerBuilderFactory, the factory that serves NetworksAltFragment,
 * built from the held component's selfComponent field.
 */
package app.di;

import dagger.internal.Factory;

public final class FavoritesBuilderFactory implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public FavoritesBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new PlayerBuilderFactory(appComponent.selfComponent);
    }
}
