package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;

/**
 * Stands in for the PayPal checkout SDK's ShippingView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated member that R8 merged into the app's
 * lambda groups. The app never creates one here, so it does nothing.
 */
public class ShippingView {
    public static void s(ShippingView arg0, ShippingAddress arg1) {
    }
}
