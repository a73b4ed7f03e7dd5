/*
 * Dispatches an event to a static handler on either a PayPalTopBannerView or a
 * MainPaysheetViewModel. The kind code fixed at construction selects the handler, and the target
 * is cast to that type before the event type and result data are forwarded.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class TopBannerEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public TopBannerEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 expects the top banner view; every other kind expects the view model.
        switch (this.kind) {
            case 0:
                PayPalTopBannerView.a((PayPalTopBannerView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.y((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
