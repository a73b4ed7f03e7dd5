package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/**
 * Stands in for the PayPal checkout SDK's PayPalPoliciesAndRightsLinkView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalPoliciesAndRightsLinkView extends FrameLayout {
    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    public static void f(String arg0, PayPalPoliciesAndRightsLinkView arg1, View arg2) {
    }

    public static void s(PayPalPoliciesAndRightsLinkView arg0, Boolean arg1) {
    }

    public static void l(PayPalPoliciesAndRightsLinkView arg0, EventType arg1, ResultData arg2) {
    }
}
