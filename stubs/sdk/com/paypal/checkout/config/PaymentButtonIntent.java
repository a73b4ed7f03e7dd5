package com.paypal.checkout.config;

/** Stands in for the PayPal checkout SDK's PaymentButtonIntent (see PayPalCheckout). */
public enum PaymentButtonIntent {
    CAPTURE,
    AUTHORIZE
}
