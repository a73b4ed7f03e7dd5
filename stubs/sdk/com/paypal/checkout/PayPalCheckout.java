package com.paypal.checkout;

import com.paypal.checkout.approve.ApprovalData;
import com.paypal.checkout.config.CheckoutConfig;

/**
 * Stands in for the PayPal checkout SDK's PayPalCheckout (com.paypal.checkout:android-sdk, served,
 * but its resources do not compile in Debian's aapt, so its button cannot inflate, and it reaches
 * PayPal's servers). Billing is not rebuilt here: it keeps the configuration and approves no order,
 * unless a test's own call sets {@link #testApproval}.
 */
public final class PayPalCheckout {
    /** Set by a test only: the approval that the next order created then receives. */
    public static ApprovalData testApproval;

    private static CheckoutConfig config;

    private PayPalCheckout() {
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }
}
