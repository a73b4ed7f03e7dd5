/*
 * Dispatches an event to a static handler on either a PayPalCurrencyConversionView or a
 * MainPaysheetViewModel. The kind code fixed at construction chooses the handler, and the target
 * is cast to that type on every event before the event type and result data are forwarded.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class CurrencyConversionEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public CurrencyConversionEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // 0 selects the currency conversion view; all other values fall to the view model branch.
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.o((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
