/*
 * Routes an event to a static handler on a ShippingView or on the paysheet view model, as chosen
 * by the kind code fixed at construction. The untyped target is cast to match on each call, and
 * the event type and result data go through unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ShippingEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public ShippingEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Only 0 reaches the shipping view; every other value is handled as a view model target.
        switch (this.kind) {
            case 0:
                ShippingView.l((ShippingView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.z((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
