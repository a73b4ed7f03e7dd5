/*
 * Provider that returns a new LinkAnalytics bound to the payment sheet component on each get.
 * PaymentSheetComponentImpl keeps it as linkAnalyticsProvider.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class LinkAnalyticsProvider implements ProviderValue {
    public final PaymentSheetComponentImpl paymentSheetComponent;

    public LinkAnalyticsProvider(PaymentSheetComponentImpl paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new LinkAnalytics(paymentSheetComponent.self);
    }

}
