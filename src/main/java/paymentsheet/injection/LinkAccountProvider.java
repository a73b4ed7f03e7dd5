package paymentsheet.injection;

import dagger.internal.Factory;

public final class LinkAccountProvider implements Factory {
    public final PaymentSheetComponentImpl paymentSheetComponent;

    public LinkAccountProvider(PaymentSheetComponentImpl paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkAccountHolder(paymentSheetComponent.self);
    }

}
