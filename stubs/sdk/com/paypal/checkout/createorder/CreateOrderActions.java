package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

/**
 * Stands in for the PayPal checkout SDK's CreateOrderActions (see PayPalCheckout): takes the order
 * that the app built.
 */
public final class CreateOrderActions {
    private Order order;

    public void create(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }
}
