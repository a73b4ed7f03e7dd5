package paymentsheet.injection;

import dagger.internal.Factory;

/**
 * Always Boolean.FALSE. Backs isDebug in every component shown.
 */
public final class FalseBooleanProvider implements Factory {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final FalseBooleanProvider instance = new FalseBooleanProvider();

    }
}
