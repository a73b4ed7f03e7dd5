/*
 * Forwards each event to a static handler on either a ShippingView or a MainPaysheetViewModel. The
 * kind code given at construction picks the handler, and the target is cast to that type on every
 * event before the event type and result data are passed on.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ShippingEventHandler implements EventListener {

    public final int kind;

    public final Object target;

    public ShippingEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 expects a ShippingView target; any other kind expects the view model.
        switch (this.kind) {
            case 0:
                ShippingView.c((ShippingView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.g((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
