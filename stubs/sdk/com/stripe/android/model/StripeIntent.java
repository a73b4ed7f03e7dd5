package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/**
 * Stands in for Stripe's StripeIntent (payments-core; see PaymentConfiguration): the status of a
 * payment intent.
 */
public interface StripeIntent extends StripeModel {
    Status getStatus();

    /** The statuses that the app checks. */
    enum Status {
        RequiresPaymentMethod,
        Succeeded
    }
}
