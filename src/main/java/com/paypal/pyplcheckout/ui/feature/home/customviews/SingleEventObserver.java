/*
 * Forwards LiveData changes to one of two static handlers, chosen by the kind code set at
 * construction, casting the target and the value to match the handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;

public final class SingleEventObserver implements Observer {

    public final int kind;

    public final Object target;

    public SingleEventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.l((PayPalSnappingRecyclerView) this.target, (ContingencyEventsModel) obj);
                return;
            // Any kind other than 0 hands the value to SingleLiveEvent's handler uncast, so any
            // payload type passes through.
            default:
                SingleLiveEvent.a((SingleLiveEvent) this.target, obj);
                return;
        }
    }
}
