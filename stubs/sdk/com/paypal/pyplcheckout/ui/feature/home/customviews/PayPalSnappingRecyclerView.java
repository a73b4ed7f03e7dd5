package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stands in for the PayPal checkout SDK's PayPalSnappingRecyclerView (com.paypal.checkout:android-sdk;
 * see com.paypal.checkout.PayPalCheckout) with the obfuscated member that R8 merged into the app's
 * lambda groups. The app never creates one here, so it does nothing.
 */
public class PayPalSnappingRecyclerView {
    public static void f(PayPalSnappingRecyclerView arg0, Boolean arg1) {
    }
}
