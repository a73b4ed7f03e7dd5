package app.home;

import androidx.lifecycle.Observer;

import app.ui.callbacks.ObserverDispatcher;

/**
 * Kind 1, the drawer header's answer to a PayPal account's plan state: an expired plan loads the
 * account again and, without premium, restarts at the splash screen (ObserverDispatcher's kind).
 */
public final class HomeStateObserver implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeStateObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        new ObserverDispatcher(fragment, 1).onChanged(value);
    }
}
