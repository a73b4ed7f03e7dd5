package app.di;

import app.provider.ProviderValue;

public final class PaymentDetailsBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public PaymentDetailsBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new SearchBuilderFactory on every call, built from the component's selfComponent.
     */
    @Override
    public final Object get() {
        return new SearchBuilderFactory(appComponent.selfComponent);
    }
}
