/*
 * Each get call returns a new NetworksFragmentInjectorFactory, built from the held component's
 * selfComponent field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class PaymentProviderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public PaymentProviderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new NetworksFragmentInjectorFactory(appComponent.selfComponent);
    }
}
