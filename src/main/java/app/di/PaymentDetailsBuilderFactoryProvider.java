package app.di;

import dagger.internal.Factory;

public final class PaymentDetailsBuilderFactoryProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public PaymentDetailsBuilderFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on each call; this provider caches nothing between calls.
        return new PaymentDetailsBuilderFactory(component.selfComponent);
    }
}
