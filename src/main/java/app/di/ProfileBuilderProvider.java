package app.di;

import app.provider.ProviderValue;

public final class ProfileBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public ProfileBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new UpcomingInjectorFactory on every call, built from selfComponent.
     */
    @Override
    public final Object get() {
        return new UpcomingInjectorFactory(appComponent.selfComponent);
    }
}
