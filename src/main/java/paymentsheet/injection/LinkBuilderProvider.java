/*
 * Provider that returns a new LinkComponentBuilder bound to PaymentSheetComponent on each get.
 * PaymentSheetComponent hands it to RealLinkConfigurationCoordinatorFactory.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class LinkBuilderProvider implements ProviderValue {
    public final PaymentSheetComponent paymentSheetComponent;

    public LinkBuilderProvider(PaymentSheetComponent paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkComponentBuilder(paymentSheetComponent.self);
    }

}
