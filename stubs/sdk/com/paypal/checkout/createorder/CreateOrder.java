package com.paypal.checkout.createorder;

/** Stands in for the PayPal checkout SDK's CreateOrder (see PayPalCheckout): builds the order. */
public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
