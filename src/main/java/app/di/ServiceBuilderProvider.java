package app.di;

import app.provider.ProviderValue;

public final class ServiceBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public ServiceBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new UserProfilesInjectorFactory on every call, built from selfComponent.
     */
    @Override
    public final Object get() {
        return new UserProfilesInjectorFactory(appComponent.selfComponent);
    }
}
