package app.di;

import app.provider.ProviderValue;

public final class FavoritesBuilderFactory implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public FavoritesBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new PlayerBuilderFactory on every call, bound to selfComponent.
     */
    @Override
    public final Object get() {
        return new PlayerBuilderFactory(appComponent.selfComponent);
    }
}
