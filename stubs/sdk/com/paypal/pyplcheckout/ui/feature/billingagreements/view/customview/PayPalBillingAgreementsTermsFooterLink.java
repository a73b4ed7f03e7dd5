package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

/**
 * Stands in for the PayPal checkout SDK's PayPalBillingAgreementsTermsFooterLink (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalBillingAgreementsTermsFooterLink {
    public static void a(PayPalBillingAgreementsTermsFooterLink arg0, BaTermsFooterState arg1, View arg2) {
    }
}
