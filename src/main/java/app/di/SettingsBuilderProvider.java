package app.di;

import app.provider.ProviderValue;

/**
 * Each get() call builds a new SettingsBuilderFactory from the component's selfComponent.
 */
public final class SettingsBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public SettingsBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new SettingsBuilderFactory(appComponent.selfComponent);
    }
}
