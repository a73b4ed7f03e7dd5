/*
 * Sends each event to one of two view handlers by the index fixed at construction: 0 to the
 * expanded cart details, any other value to the user agreement text view. The held view is cast to
 * that view type on each event, so a mismatch throws then rather than at construction.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

public final class z_2 implements EventListener {
    public final int a;
    public final ViewGroup b;

    public z_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index given at construction selects which view handles the event.
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.f((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                PayPalUserAgreementTextView.c((PayPalUserAgreementTextView) this.b, eventType, resultData);
                return;
        }
    }
}
