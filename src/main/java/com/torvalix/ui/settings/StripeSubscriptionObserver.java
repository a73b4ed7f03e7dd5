package com.torvalix.ui.settings;

import androidx.lifecycle.Observer;

import com.torvalix.data.model.auth.UserAuthInfo;

import app.ui.listeners2.MultiChangeObserver;

/**
 * An app lambda group (LiveData observers). Kind 2 is the
 * settings screen's subscription check for a premium account that pays through Stripe
 * (SettingsActivity.observeAuthState): when the account the server sends back is no longer
 * premium, the subscription has ended, and the screen says so and starts the app again
 * (MultiChangeObserver, kind 0).
 */
public final class StripeSubscriptionObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StripeSubscriptionObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        UserAuthInfo account = (UserAuthInfo) value;
        if (account != null && account.getPremium() != 1) {
            new MultiChangeObserver(target, 0).onChanged(account);
        }
    }
}
