/*
 * Provider that returns PaymentMethodRegistry.INSTANCE after Preconditions.checkNotNull. Both
 * payment sheet components wire its holder instance as paymentMethodRepository, which their event
 * reporters take.
 */
package paymentsheet.injection;

import fk.PaymentMethodRegistry;

import g4.Preconditions;

import jp.ProviderFactory;

public final class PaymentMethodProvider implements ProviderFactory {
    @Override
    public final Object get() {
        PaymentMethodRegistry registry = PaymentMethodRegistry.INSTANCE;
        Preconditions.checkNotNull(registry);
        return registry;
    }

    public static final class SingletonHolder {
        public static final PaymentMethodProvider instance = new PaymentMethodProvider();

    }
}
