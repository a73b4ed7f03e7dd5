package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

/**
 * Stands in for the PayPal checkout SDK's PYPLCheckoutUtils (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated member that R8 merged into the app's
 * lambda groups. The app never creates one here, so it does nothing.
 */
public class PYPLCheckoutUtils {
    public static void f(PEnums.EventCode eventCode, PYPLCheckoutUtils utils, View view) {
    }
}
