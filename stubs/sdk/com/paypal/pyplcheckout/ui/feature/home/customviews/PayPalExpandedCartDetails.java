package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/**
 * Stands in for the PayPal checkout SDK's PayPalExpandedCartDetails (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalExpandedCartDetails {
    public static void k(PayPalExpandedCartDetails arg0, ContingencyEventsModel arg1) {
    }
}
