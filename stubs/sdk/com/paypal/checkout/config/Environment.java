package com.paypal.checkout.config;

/** Stands in for the PayPal checkout SDK's Environment (see PayPalCheckout). */
public enum Environment {
    LIVE,
    SANDBOX
}
