/*
 * Provider whose get returns Boolean.FALSE. All three components in this package wire its holder
 * instance as their isDebug value.
 */
package paymentsheet.injection;

import jp.ProviderFactory;

public final class FalseBooleanProvider implements ProviderFactory {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final FalseBooleanProvider instance = new FalseBooleanProvider();

    }
}
