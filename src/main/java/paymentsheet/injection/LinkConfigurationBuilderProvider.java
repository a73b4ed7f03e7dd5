/*
 * Provider that returns a new LinkConfigurationBuilder bound to PaymentSheetComponentImpl on each
 * get. That component hands it to RealLinkConfigurationCoordinatorFactory.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class LinkConfigurationBuilderProvider implements ProviderValue {
    public final PaymentSheetComponentImpl paymentSheetComponent;

    public LinkConfigurationBuilderProvider(PaymentSheetComponentImpl paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkConfigurationBuilder(paymentSheetComponent.self);
    }

}
