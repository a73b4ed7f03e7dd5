package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * Stands in for the PayPal checkout SDK's PayPalNewShippingAddressSearchView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalNewShippingAddressSearchView {
    public static void e(PayPalNewShippingAddressSearchView arg0, String arg1) {
    }
}
