/*
 * Dispatches an event either to a ShippingView static handler that takes a Kotlin Function0, or to
 * a MainPaysheetViewModel handler. The kind code fixed at construction decides which one, and the
 * target is cast to match before the event type and result data are forwarded.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

public final class ShippingFunctionEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public ShippingFunctionEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // For kind 0 the target is a Function0, not a view; any other kind expects the view model.
        switch (this.kind) {
            case 0:
                ShippingView.u((Function0) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.c((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
