package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.search.DiscoverFragment;

import app.ui.listeners2.MultiChangeObserver;
import tf.HomeContent;

/**
 * An app lambda group (LiveData observers) that R8 placed in this package. Kind 3 hands the
 * titles the server suggests before a query (SearchViewModel's results) to DiscoverFragment's
 * result list. Kind 4 is the
 * settings screen's subscription check for a premium account on the TV edition
 * (SettingsActivity.observeAuthState): when the account the server sends back is no longer
 * premium, the subscription has ended, and the screen says so and starts the app again
 * (MultiChangeObserver, kind 0).
 */
public final class d_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            DiscoverFragment fragment = (DiscoverFragment) target;
            fragment.searchAdapter.mediaList = ((HomeContent) value).getSuggested();
            fragment.searchAdapter.activity = fragment.requireActivity();
            fragment.searchAdapter.appConfig = fragment.prefs;
            fragment.searchAdapter.notifyDataSetChanged();
            return;
        }
        UserAuthInfo account = (UserAuthInfo) value;
        if (account != null && account.getPremium() != 1) {
            new MultiChangeObserver(target, 0).onChanged(account);
        }
    }
}
