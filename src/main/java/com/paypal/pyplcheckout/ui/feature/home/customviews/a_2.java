/*
 * Routes each received event into one of two views. Kind 0 casts the held view to the compound
 * header view, and any other kind casts it to the policies-and-rights link view, passing the event
 * type and data on unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/** Forwards events to the view {@code b}; {@code a} selects the handler. */
public final class a_2 implements EventListener {

    /**
     * A view whose class doesn't match this kind makes onEvent throw ClassCastException on the
     * first event.
     */
    public final int a;
    public final ViewGroup b;

    public a_2(ViewGroup container, int kind) {
        this.a = kind;
        this.b = container;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (a) {
            case 0:
                PayPalCompoundHeaderView.h((PayPalCompoundHeaderView) b, eventType, resultData);
                break;
            default:
                PayPalPoliciesAndRightsLinkView.t((PayPalPoliciesAndRightsLinkView) b, eventType, resultData);
                break;
        }
    }
}
