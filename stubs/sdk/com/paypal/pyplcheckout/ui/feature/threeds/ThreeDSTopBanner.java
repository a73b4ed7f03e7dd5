package com.paypal.pyplcheckout.ui.feature.threeds;

/**
 * Stands in for the PayPal checkout SDK's ThreeDSTopBanner (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout), the value type of the 3-D Secure banner that R8 merged into
 * the app's lambda groups. The app never creates one here.
 */
public class ThreeDSTopBanner {
}
