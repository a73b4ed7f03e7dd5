package paymentsheet.injection;

import dagger.internal.Factory;

public final class LinkAnalyticsProvider implements Factory {
    public final PaymentSheetComponentImpl paymentSheetComponent;

    public LinkAnalyticsProvider(PaymentSheetComponentImpl paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkAnalytics(paymentSheetComponent.self);
    }

}
