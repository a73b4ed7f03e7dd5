package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;

/**
 * Stands in for the PayPal checkout SDK's PayPalNewShippingAddressReviewView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalNewShippingAddressReviewView {
    public static void c(PayPalNewShippingAddressReviewView arg0, AddressFieldLabels arg1) {
    }
}
