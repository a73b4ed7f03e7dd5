package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

/**
 * Stands in for the PayPal checkout SDK's PayPalCryptoCurrencyConversionView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalCryptoCurrencyConversionView {
    public static void e(PayPalCryptoCurrencyConversionView arg0, Boolean arg1) {
    }

    public static void h(PayPalCryptoCurrencyConversionView arg0, View arg1) {
    }
}
