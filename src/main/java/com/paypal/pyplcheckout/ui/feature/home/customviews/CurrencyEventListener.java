/*
 * Sends each event to one of two static handlers, on a currency conversion view or on the paysheet
 * view model, as chosen by the kind code passed at construction. The target is cast on every call,
 * so it must be of the type matching that kind.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class CurrencyEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public CurrencyEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 casts to PayPalCurrencyConversionView; any other kind casts to
        // MainPaysheetViewModel.
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.j((PayPalCurrencyConversionView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.d((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
