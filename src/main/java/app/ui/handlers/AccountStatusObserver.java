package app.ui.handlers;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import app.ui.callbacks.ObserverDispatcher;

/**
 * Kind 4, the drawer header's answer to the plan state of an account that pays neither through
 * PayPal nor Stripe: an expired plan loads the account again and, without premium, restarts at
 * the splash screen (ObserverDispatcher's kind).
 */
public final class AccountStatusObserver implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final int kind;

    public AccountStatusObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        new ObserverDispatcher(fragment, 1).onChanged(value);
    }
}
