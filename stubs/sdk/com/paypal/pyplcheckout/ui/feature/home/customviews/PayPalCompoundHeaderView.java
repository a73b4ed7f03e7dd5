package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/**
 * Stands in for the PayPal checkout SDK's PayPalCompoundHeaderView (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups. The app never creates one here, so each member does nothing.
 */
public class PayPalCompoundHeaderView extends FrameLayout {
    public PayPalCompoundHeaderView(Context context) {
        super(context);
    }

    public static void c(PayPalCompoundHeaderView arg0, EventType arg1, ResultData arg2) {
    }

    public static void f(PayPalCompoundHeaderView arg0, Boolean arg1) {
    }
}
