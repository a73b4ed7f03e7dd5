package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

/**
 * Stands in for the PayPal checkout SDK's PayPalUserAgreementTextView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalUserAgreementTextView {
    public static void a(PayPalUserAgreementTextView arg0, UserAgreementTextState arg1) {
    }
}
