package app.di;

import app.provider.ProviderValue;

public final class PaymentBuilderProvider implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public PaymentBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new PasswordForgetBuilderFactory on every call, built from the component's
     * selfComponent.
     */
    @Override
    public final Object get() {
        return new PasswordForgetBuilderFactory(appComponent.selfComponent);
    }
}
