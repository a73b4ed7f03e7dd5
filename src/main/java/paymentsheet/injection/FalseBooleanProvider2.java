/*
 * Separate provider that also returns Boolean.FALSE. PaymentSheetComponentImpl wires its holder
 * instance as isLinkEnabled.
 */
package paymentsheet.injection;

import jp.ProviderFactory;

public final class FalseBooleanProvider2 implements ProviderFactory {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final FalseBooleanProvider2 instance = new FalseBooleanProvider2();

    }
}
