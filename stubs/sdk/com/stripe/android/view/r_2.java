package com.stripe.android.view;

import app.payments.PaymentMethodsListener;

/**
 * Stands in for Stripe's saved payment methods adapter (payments-core; see
 * payments.PaymentMethodCreator) under its obfuscated name, with the members that R8 merged into
 * the app's lambda groups: {@code o} its listener, {@code r} the arguments of "add a card". The
 * app never creates one here.
 */
public class r_2 {
    public PaymentMethodsListener o;
    public Object r;
}
