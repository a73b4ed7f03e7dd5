package com.stripe.android.core.exception;

/**
 * Stands in for Stripe's StripeException (stripe-core; see PaymentConfiguration): a failed Stripe
 * request, such as a declined card.
 */
public class StripeException extends Exception {
    public StripeException(String message) {
        super(message);
    }
}
