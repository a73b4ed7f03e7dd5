package com.paypal.android.platform.authsdk.authcommon.ui.webview;

/**
 * Stands in for the PayPal checkout SDK's WebViewFragment (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class WebViewFragment {
    public static void k(WebViewFragment arg0, Boolean arg1) {
    }

    public static void l(WebViewFragment arg0, Boolean arg1) {
    }

    public static void m(WebViewFragment arg0, Boolean arg1) {
    }

    public static void n(WebViewFragment arg0, Boolean arg1) {
    }
}
