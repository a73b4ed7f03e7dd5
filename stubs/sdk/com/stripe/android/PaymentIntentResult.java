package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

/**
 * Stands in for Stripe's PaymentIntentResult (payments-core; see PaymentConfiguration): the
 * payment intent that a confirmation ended with.
 */
public final class PaymentIntentResult implements StripeModel {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
