/*
 * Each get call returns a new SettingsInjectorFactory, built from the held component's
 * selfComponent field and exposed as Object through ProviderValue.
 */
package app.di;

import app.provider.ProviderValue;

public final class FavoritesBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public FavoritesBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new SettingsInjectorFactory(appComponent.selfComponent);
    }
}
