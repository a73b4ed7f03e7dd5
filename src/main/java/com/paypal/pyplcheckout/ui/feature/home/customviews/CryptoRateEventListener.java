/*
 * Adapts an event callback to a crypto conversion view or the paysheet view model, depending on
 * the kind code given at construction. Each event casts the shared target to the chosen type and
 * passes the event type and result data through untouched.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class CryptoRateEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public CryptoRateEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 means the target is the conversion view; any other value assumes a
        // MainPaysheetViewModel, and a mismatched target fails at the cast.
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.f((PayPalCryptoCurrencyConversionView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.k((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
