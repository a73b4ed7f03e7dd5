package com.stripe.android.core.model;

/**
 * Stands in for Stripe's StripeModel (stripe-core; see PaymentConfiguration): what a Stripe
 * request answers with.
 */
public interface StripeModel {
}
