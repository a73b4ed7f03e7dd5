/*
 * Provider that returns a new LinkAccountHolder bound to the payment sheet component on each get.
 * PaymentSheetComponentImpl passes it to LinkCoordinatorFactory.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class LinkAccountProvider implements ProviderValue {
    public final PaymentSheetComponentImpl paymentSheetComponent;

    public LinkAccountProvider(PaymentSheetComponentImpl paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkAccountHolder(paymentSheetComponent.self);
    }

}
