/*
 * Forwards each LiveData value to a handler chosen by the kind given at construction. Kind 0
 * passes the fragment and a Boolean to WebViewFragment.n, and kind 1 passes the header and a
 * ContingencyEventsModel to PayPalBillingAgreementsInfoHeader.f.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.paging.PagedList;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;

import app.browse.WatchAdsClickListener;

public final class b_2 implements Observer {
    public final int b;
    public final Object c;

    /**
     * The target comes first and the kind second. The target must match the type its kind casts
     * to, or the first update throws ClassCastException.
     */
    public b_2(Object target, int kind) {
        b = kind;
        c = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                WebViewFragment.n((WebViewFragment) this.c, (Boolean) obj);
                return;
            case 1:
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) this.c, (ContingencyEventsModel) obj);
                return;
            // Every other kind expects a WatchAdsClickListener target and PagedList values.
            default:
                ((WatchAdsClickListener) this.c).owner.tagsHandler.handle((PagedList) obj);
                return;
        }
    }
}
