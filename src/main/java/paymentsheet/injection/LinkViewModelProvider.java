/*
 * Provider that returns a new LinkComponentBuilderImpl bound to PaymentSheetComponent on each get.
 * PaymentSheetComponent stores it and feeds it to LinkCoordinatorFactory.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class LinkViewModelProvider implements ProviderValue {
    public final PaymentSheetComponent paymentSheetComponent;

    public LinkViewModelProvider(PaymentSheetComponent paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkComponentBuilderImpl(paymentSheetComponent.self);
    }

}
