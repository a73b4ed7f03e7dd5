package com.paypal.checkout.order;

/** Stands in for the PayPal checkout SDK's OrderIntent (see PayPalCheckout). */
public enum OrderIntent {
    CAPTURE,
    AUTHORIZE
}
