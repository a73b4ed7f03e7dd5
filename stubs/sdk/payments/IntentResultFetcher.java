package payments;

import android.content.Intent;

import com.stripe.android.PaymentIntentResult;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

/**
 * Stands in for the Stripe client's inlined lookup of a payment intent result (payments-core; see
 * PaymentMethodCreator). Unpaid unless a test set {@link PaymentMethodCreator#testIntentStatus}.
 */
public final class IntentResultFetcher {
    public final PaymentMethodCreator creator;
    public final Intent data;

    public IntentResultFetcher(PaymentMethodCreator creator, Intent data, Object continuation) {
        this.creator = creator;
        this.data = data;
    }

    public PaymentIntentResult fetch() {
        StripeIntent.Status status = PaymentMethodCreator.testIntentStatus;
        return new PaymentIntentResult(
                new PaymentIntent(status != null ? status : StripeIntent.Status.RequiresPaymentMethod));
    }
}
