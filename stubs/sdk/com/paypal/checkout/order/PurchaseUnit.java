package com.paypal.checkout.order;

/** Stands in for the PayPal checkout SDK's PurchaseUnit (see PayPalCheckout): one amount. */
public final class PurchaseUnit {
    public final Amount amount;

    public PurchaseUnit(Amount amount) {
        this.amount = amount;
    }
}
