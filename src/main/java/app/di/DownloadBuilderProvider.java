package app.di;

import app.provider.ProviderValue;

public final class DownloadBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public DownloadBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new PhoneAuthInjectorFactory on every call, bound to selfComponent.
     */
    @Override
    public final Object get() {
        return new PhoneAuthInjectorFactory(appComponent.selfComponent);
    }
}
