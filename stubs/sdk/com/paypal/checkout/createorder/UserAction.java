package com.paypal.checkout.createorder;

/** Stands in for the PayPal checkout SDK's UserAction (see PayPalCheckout). */
public enum UserAction {
    CONTINUE,
    PAY_NOW
}
