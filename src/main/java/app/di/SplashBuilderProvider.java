package app.di;

import app.provider.ProviderValue;

public final class SplashBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public SplashBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new SplashBuilderFactory on every call, bound to selfComponent.
     */
    @Override
    public final Object get() {
        return new SplashBuilderFactory(appComponent.selfComponent);
    }
}
