package com.stripe.android.model;

/**
 * Stands in for Stripe's PaymentIntent (payments-core; see PaymentConfiguration): only its status.
 */
public final class PaymentIntent implements StripeIntent {
    private final Status status;

    public PaymentIntent(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
