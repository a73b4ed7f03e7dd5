package com.stripe.android;

import android.content.Context;

/**
 * Stands in for Stripe's PaymentConfiguration (com.stripe:payments-core, served, but its resources
 * do not compile in Debian's aapt and its client reaches Stripe's servers). It keeps the
 * publishable key that the payment screens set; no key makes a payment succeed.
 */
public final class PaymentConfiguration {
    private static String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
