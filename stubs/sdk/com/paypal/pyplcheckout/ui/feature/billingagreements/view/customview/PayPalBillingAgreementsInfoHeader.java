package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

/**
 * Stands in for the PayPal checkout SDK's PayPalBillingAgreementsInfoHeader (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalBillingAgreementsInfoHeader {
    public static void d(PayPalBillingAgreementsInfoHeader arg0, Boolean arg1) {
    }

    public static void c(PayPalBillingAgreementsInfoHeader arg0, BaInfoHeaderState arg1) {
    }

    public static void f(PayPalBillingAgreementsInfoHeader arg0, ContingencyEventsModel arg1) {
    }
}
