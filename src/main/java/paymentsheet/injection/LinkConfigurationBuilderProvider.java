package paymentsheet.injection;

import dagger.internal.Factory;

public final class LinkConfigurationBuilderProvider implements Factory {
    public final PaymentSheetComponentImpl paymentSheetComponent;

    public LinkConfigurationBuilderProvider(PaymentSheetComponentImpl paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkConfigurationBuilder(paymentSheetComponent.self);
    }

}
