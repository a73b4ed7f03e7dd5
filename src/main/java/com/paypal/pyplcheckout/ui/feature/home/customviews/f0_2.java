/*
 * Feeds observed values into one of three views chosen by the kind: a Boolean to the
 * policies-and-rights link view for 0, an AvailableBalanceState to the available-balance view for
 * 1, and a UserState to the profile info view otherwise.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;

/** Passes observed values to the view {@code c}; {@code b} selects the handler. */
public final class f0_2 implements Observer {

    /**
     * The kind fixes both the view class and the expected value type; if either doesn't match,
     * onChanged throws ClassCastException.
     */
    public final int b;
    public final ViewGroup c;

    public f0_2(ViewGroup container, int kind) {
        this.b = kind;
        this.c = container;
    }

    @Override
    public final void onChanged(Object value) {
        switch (b) {
            case 0:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) c, (Boolean) value);
                break;
            case 1:
                AvailablePpBalanceView.d((AvailablePpBalanceView) c, (AvailableBalanceState) value);
                break;
            // Any kind other than 0 and 1 lands here, so an unexpected kind is treated as the
            // profile info view.
            default:
                PayPalProfileInfoView.a((PayPalProfileInfoView) c, (UserState) value);
                break;
        }
    }
}
