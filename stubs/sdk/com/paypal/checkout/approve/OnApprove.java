package com.paypal.checkout.approve;

/** Stands in for the PayPal checkout SDK's OnApprove (see PayPalCheckout): the buyer approved. */
public interface OnApprove {
    void onApprove(Approval approval);
}
