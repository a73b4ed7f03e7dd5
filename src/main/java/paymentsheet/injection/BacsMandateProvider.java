/*
 * Stateless provider whose get returns the shared
 * DefaultBacsMandateConfirmationLauncherFactory.INSTANCE rather than building a new factory.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.DefaultBacsMandateConfirmationLauncherFactory;

import jp.ProviderFactory;

public final class BacsMandateProvider implements ProviderFactory {
    @Override
    public final Object get() {
        return DefaultBacsMandateConfirmationLauncherFactory.INSTANCE;
    }

    /**
     * Holds one provider instance, which PaymentSheetComponentImpl wires as its Bacs mandate
     * launcher factory.
     */
    public static final class SingletonHolder {
        public static final BacsMandateProvider instance = new BacsMandateProvider();

    }
}
