/*
 * Provider that returns the set StringSets.of0 builds from the string "PaymentSheet", after a null
 * check. PaymentSheetComponentImpl uses its holder instance as paymentSheetKeys.
 */
package paymentsheet.injection;

import g4.Preconditions;

import java.util.Set;

import lr.StringSets;

import jp.ProviderFactory;

public final class PaymentSheetSetProvider implements ProviderFactory {
    @Override
    public final Object get() {
        Set set = StringSets.of0("PaymentSheet");
        Preconditions.checkNotNull(set);
        return set;
    }

    public static final class SingletonHolder {
        public static final PaymentSheetSetProvider instance = new PaymentSheetSetProvider();

    }
}
