package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

/**
 * Kind 1, the drawer header's answer to the plan state of an account with no payment type: an
 * expired plan loads the account again and, without premium, restarts at the splash screen
 * (ObserverDispatcher's kind).
 */
public final class PlanStatusObserver implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final int kind;

    public PlanStatusObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        new ObserverDispatcher(fragment, 1).onChanged(value);
    }
}
