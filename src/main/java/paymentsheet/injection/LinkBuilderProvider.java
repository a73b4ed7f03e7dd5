package paymentsheet.injection;

import dagger.internal.Factory;

public final class LinkBuilderProvider implements Factory {
    public final PaymentSheetComponent paymentSheetComponent;

    public LinkBuilderProvider(PaymentSheetComponent paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    /**
     * Returns a new LinkComponentBuilder on every get(), for
     * RealLinkConfigurationCoordinatorFactory.
     */
    @Override
    public final Object get() {
        return new LinkComponentBuilder(paymentSheetComponent.self);
    }

}
