package com.paypal.checkout.approve;

/** Stands in for the PayPal checkout SDK's Approval (see PayPalCheckout). */
public final class Approval {
    private final ApprovalData data;

    public Approval(ApprovalData data) {
        this.data = data;
    }

    public ApprovalData getData() {
        return data;
    }
}
