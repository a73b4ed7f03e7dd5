/*
 * Each get call returns a fresh ChromecastBuilderFactory built on the held component's
 * selfComponent field, typed Object through ProviderValue.
 */
package app.di;

import app.provider.ProviderValue;

public final class ChromecastBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public ChromecastBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ChromecastBuilderFactory(appComponent.selfComponent);
    }
}
