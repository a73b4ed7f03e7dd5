package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Stands in for the PayPal checkout SDK's DialogMaker (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the
 * app's lambda groups and the listener the app implements. The app never creates one here, so
 * each member does nothing.
 */
public class DialogMaker {
    public static void k(DialogMaker arg0, RadioButton arg1, RadioButton arg2, RadioButton arg3, int arg4, View arg5) {
    }

    public static void l(DialogMaker arg0, TextView arg1, ProgressBar arg2, View arg3) {
    }

    public static void m(DialogMaker arg0, View arg1) {
    }

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }
}
