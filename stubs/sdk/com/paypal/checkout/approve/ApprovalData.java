package com.paypal.checkout.approve;

/** Stands in for the PayPal checkout SDK's ApprovalData (see PayPalCheckout): the order approved. */
public final class ApprovalData {
    private final String orderId;

    public ApprovalData(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
