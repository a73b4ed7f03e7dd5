package app.di;

import dagger.internal.Factory;

public final class FavoritesBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public FavoritesBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new SettingsInjectorFactory on every call, built from the component's
     * selfComponent.
     */
    @Override
    public final Object get() {
        return new SettingsInjectorFactory(appComponent.selfComponent);
    }
}
