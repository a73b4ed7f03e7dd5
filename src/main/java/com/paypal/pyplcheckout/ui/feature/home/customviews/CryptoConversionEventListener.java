/*
 * Forwards each event to a static handler on either a PayPalCryptoCurrencyConversionView or a
 * MainPaysheetViewModel. The kind code set at construction picks which one, and the stored target
 * is cast to match before the event type and result data are handed over.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class CryptoConversionEventListener implements EventListener {

    public final int kind;

    public final Object target;

    public CryptoConversionEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Only 0 goes to the view; every other kind, not just 1, is treated as a view model
        // target.
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.d((PayPalCryptoCurrencyConversionView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.h((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
