package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

/** Stands in for the PayPal checkout SDK's Amount (see PayPalCheckout). */
public final class Amount {
    public final CurrencyCode currencyCode;
    public final String value;

    public Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }
}
