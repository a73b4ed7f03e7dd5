/*
 * Sends each event to a static handler on one of two view types. The kind code set at construction
 * chooses between them, and the stored ViewGroup is cast down to the matching view before the
 * event type and result data are passed on.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class ShippingGroupEventListener implements EventListener {

    public final int kind;

    public final ViewGroup viewGroup;

    public ShippingGroupEventListener(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.viewGroup = viewGroup;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 casts to PayPalCurrencyConversionView; any other kind casts to ShippingView, so
        // the group must be that type.
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.k((PayPalCurrencyConversionView) this.viewGroup, eventType, resultData);
                return;
            default:
                ShippingView.q((ShippingView) this.viewGroup, eventType, resultData);
                return;
        }
    }
}
