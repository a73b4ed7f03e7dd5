/*
 * Forwards events to a static handler on a ShippingView or on the paysheet view model. The kind
 * code passed at construction picks the handler, and on every call the target is cast to that type
 * and receives the event type and result data unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ShippingWidthEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public ShippingWidthEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // 0 selects the shipping view; all other kinds fall to the MainPaysheetViewModel branch.
        switch (this.kind) {
            case 0:
                ShippingView.w((ShippingView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.n((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
