package app.di;

import app.provider.ProviderValue;

public final class SearchBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public SearchBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new StreamingDetailsInjectorFactory on every call, built from selfComponent.
     */
    @Override
    public final Object get() {
        return new StreamingDetailsInjectorFactory(appComponent.selfComponent);
    }
}
