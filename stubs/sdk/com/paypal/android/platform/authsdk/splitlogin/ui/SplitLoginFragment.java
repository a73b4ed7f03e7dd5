package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

/**
 * Stands in for the PayPal checkout SDK's SplitLoginFragment (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated member that R8 merged into the app's
 * lambda groups. The app never creates one here, so it does nothing.
 */
public class SplitLoginFragment {
    public static void m(SplitLoginFragment arg0, View arg1) {
    }
}
