/*
 * Provider that returns a new PaymentFormBuilder bound to PaymentSheetComponent on each get. This
 * means form arguments and flows from one form never mix with another's.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class PaymentFormProvider implements ProviderValue {
    public final PaymentSheetComponent paymentSheetComponent;

    public PaymentFormProvider(PaymentSheetComponent paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new PaymentFormBuilder(paymentSheetComponent.self);
    }

}
