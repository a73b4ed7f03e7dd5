package paymentsheet.injection;

import dagger.internal.Factory;

/**
 * Always Boolean.FALSE. Backs isLinkEnabled in PaymentSheetComponentImpl.
 */
public final class FalseBooleanProvider2 implements Factory {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final FalseBooleanProvider2 instance = new FalseBooleanProvider2();

    }
}
