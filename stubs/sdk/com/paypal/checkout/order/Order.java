package com.paypal.checkout.order;

import java.util.List;

/** Stands in for the PayPal checkout SDK's Order (see PayPalCheckout). */
public final class Order {
    public final OrderIntent intent;
    public final List<PurchaseUnit> purchaseUnitList;

    public Order(OrderIntent intent, List<PurchaseUnit> purchaseUnitList) {
        this.intent = intent;
        this.purchaseUnitList = purchaseUnitList;
    }
}
