package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

/**
 * Stands in for the PayPal checkout SDK's PayPalConversionRateInfoView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalConversionRateInfoView {
    public static void e(PayPalConversionRateInfoView arg0, String arg1) {
    }

    public static void f(PayPalConversionRateInfoView arg0, String arg1) {
    }
}
