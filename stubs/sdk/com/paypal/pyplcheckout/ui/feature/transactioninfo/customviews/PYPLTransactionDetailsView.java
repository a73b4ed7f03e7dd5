package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.view.View;

/**
 * Stands in for the PayPal checkout SDK's PYPLTransactionDetailsView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PYPLTransactionDetailsView {
    public static void a(PYPLTransactionDetailsView arg0, View arg1) {
    }
}
