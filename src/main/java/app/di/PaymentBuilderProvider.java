/*
 * Each get call returns a new PasswordForgetBuilderFactory, built from the held component's
 * selfComponent field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class PaymentBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public PaymentBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new PasswordForgetBuilderFactory(appComponent.selfComponent);
    }
}
