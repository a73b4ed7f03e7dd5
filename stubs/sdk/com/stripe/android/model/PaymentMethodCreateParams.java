package com.stripe.android.model;

/**
 * Stands in for Stripe's PaymentMethodCreateParams (payments-core; see PaymentConfiguration): the
 * card that the card form holds.
 */
public final class PaymentMethodCreateParams {
    public final String cardNumber;

    public PaymentMethodCreateParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
