package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.view.View;

/**
 * Stands in for the PayPal checkout SDK's OtpErrorFragment (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class OtpErrorFragment {
    public static void l(OtpErrorFragment arg0, View arg1) {
    }
}
