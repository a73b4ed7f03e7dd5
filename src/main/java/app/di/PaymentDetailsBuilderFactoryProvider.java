/*
 * Implements ProviderValue rather than Factory, and on each get returns a new
 * PaymentDetailsBuilderFactory built from component.selfComponent.
 */
package app.di;

import jp.ProviderValue;

public final class PaymentDetailsBuilderFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public PaymentDetailsBuilderFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentDetailsBuilderFactory(component.selfComponent);
    }
}
