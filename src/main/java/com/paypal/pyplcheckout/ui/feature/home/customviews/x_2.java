/*
 * Forwards each event from the event bus to a static handler chosen by the index fixed at
 * construction, with the held object cast to that handler's owner type. Index 0 goes to the
 * loading spinner handler; every other value goes to the view model handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class x_2 implements EventListener {
    public final int a;
    /**
     * Typed as Object so one class serves both owner types; a mismatched pairing throws
     * ClassCastException only on the first event.
     */
    public final Object b;

    public x_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index given at construction selects which handler receives the event.
        switch (this.a) {
            case 0:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.v((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
