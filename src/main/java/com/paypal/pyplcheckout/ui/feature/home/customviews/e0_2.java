/*
 * Routes each received event either to the logout spinner, for kind 0, or to the available-balance
 * view model for any other kind, passing the event type and result data on unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

/** Forwards events to the object {@code b}; {@code a} selects the handler. */
public final class e0_2 implements EventListener {

    public final int a;
    /**
     * Typed as Object because the two kinds target unrelated classes, a view and a view model; it
     * is cast on every event.
     */
    public final Object b;

    public e0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (a) {
            case 0:
                PayPalLogoutSpinner.a((PayPalLogoutSpinner) b, eventType, resultData);
                break;
            default:
                AvailableBalanceViewModel.b((AvailableBalanceViewModel) b, eventType, resultData);
                break;
        }
    }
}
