package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/**
 * Stands in for Stripe's PaymentMethod (payments-core; see PaymentConfiguration): the id that the
 * app sends to its server as the payment token.
 */
public final class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
