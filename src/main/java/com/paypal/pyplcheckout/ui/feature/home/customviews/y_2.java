/*
 * Sends each event to one of three view handlers by the index fixed at construction: 0 to the
 * expanded cart details, 1 to the shipping view, and any other value to the step-up view. The held
 * view is cast to the matching view type only when an event arrives.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.threeds.views.PayPalThreeDSV1StepUpView;

public final class y_2 implements EventListener {
    public final int a;
    /**
     * Typed as ViewGroup because that type is shared by all three targets; the narrower cast
     * happens on each event.
     */
    public final ViewGroup b;

    public y_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index given at construction selects which view handles the event.
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.a((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.e((ShippingView) this.b, eventType, resultData);
                return;
            default:
                PayPalThreeDSV1StepUpView.a((PayPalThreeDSV1StepUpView) this.b, eventType, resultData);
                return;
        }
    }
}
