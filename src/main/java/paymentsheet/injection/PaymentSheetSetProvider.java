package paymentsheet.injection;

import dagger.internal.Preconditions;

import java.util.Set;

import lr.StringSets;

import dagger.internal.Factory;

public final class PaymentSheetSetProvider implements Factory {
    @Override
    public final Object get() {
        // One-element set {"PaymentSheet"} that becomes paymentSheetKeys in
        // PaymentSheetComponentImpl.
        Set set = StringSets.of0("PaymentSheet");
        Preconditions.checkNotNull(set);
        return set;
    }

    public static final class SingletonHolder {
        public static final PaymentSheetSetProvider instance = new PaymentSheetSetProvider();

    }
}
