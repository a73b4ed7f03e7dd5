package com.paypal.pyplcheckout.ui.feature.home.fragments;

import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

/**
 * Stands in for the PayPal checkout SDK's HomeFragment (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the app's
 * lambda groups. The app never creates one here, so each does nothing.
 */
public class HomeFragment {
    public static void n(HomeFragment fragment, Boolean value) {
    }

    public static void q(HomeFragment fragment, ThreeDSTopBanner banner) {
    }
}
