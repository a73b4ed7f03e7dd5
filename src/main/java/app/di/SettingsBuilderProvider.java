/*
 * Each get call returns a new SettingsBuilderFactory, built from the held component's
 * selfComponent field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class SettingsBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public SettingsBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new SettingsBuilderFactory(appComponent.selfComponent);
    }
}
