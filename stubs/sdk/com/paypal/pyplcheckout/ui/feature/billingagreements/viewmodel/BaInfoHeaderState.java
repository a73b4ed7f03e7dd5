package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

/**
 * Stands in for the PayPal checkout SDK's BaInfoHeaderState (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class BaInfoHeaderState {
}
