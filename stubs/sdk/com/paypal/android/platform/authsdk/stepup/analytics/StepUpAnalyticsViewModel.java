package com.paypal.android.platform.authsdk.stepup.analytics;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

/**
 * Stands in for the PayPal checkout SDK's StepUpAnalyticsViewModel (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class StepUpAnalyticsViewModel {
    public static void b(StepUpAnalyticsViewModel arg0, StepUpEvent arg1) {
    }
}
