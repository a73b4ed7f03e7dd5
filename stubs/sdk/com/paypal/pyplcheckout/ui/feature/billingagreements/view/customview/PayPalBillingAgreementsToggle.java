package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * Stands in for the PayPal checkout SDK's PayPalBillingAgreementsToggle (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalBillingAgreementsToggle {
    public static void c(PayPalBillingAgreementsToggle arg0, Boolean arg1) {
    }
}
