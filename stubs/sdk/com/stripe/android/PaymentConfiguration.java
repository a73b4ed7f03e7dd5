package com.stripe.android;

import android.content.Context;

/**
 * Stands in for Stripe's PaymentConfiguration (com.stripe:payments-core, served, but its resources
 * do not compile in Debian's aapt and its client reaches Stripe's servers). It keeps the
 * publishable key that the payment screens set; no key makes a payment succeed.
 */
public final class PaymentConfiguration {
    private static PaymentConfiguration instance;

    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey, null);
    }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized");
        }
        return instance;
    }
}
