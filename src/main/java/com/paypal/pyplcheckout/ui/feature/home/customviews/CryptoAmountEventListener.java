/*
 * Routes an event callback to one of two static handlers, chosen by the kind code fixed at
 * construction. The untyped target is cast to the type that handler expects, and the event type
 * and result data are passed on unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class CryptoAmountEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public CryptoAmountEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 selects the crypto conversion view; any other value selects the view model, so
        // the target must be of that type or the cast throws.
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.b((PayPalCryptoCurrencyConversionView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.r((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
