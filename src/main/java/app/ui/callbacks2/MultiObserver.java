package app.ui.callbacks2;

import androidx.lifecycle.Observer;

import app.ui.callbacks.ObserverDispatcher;

/**
 * Kind 4, the drawer header's answer to a Stripe account's plan state: an expired plan loads the
 * account again and, without premium, restarts at the splash screen (ObserverDispatcher's kind).
 * Kind 0 (SerieDetailObserver's series details) is not written yet.
 */
public final class MultiObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public MultiObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only kind 4 is written; the home fragment is its target.
        if (kind == 4) {
            new ObserverDispatcher(target, 1).onChanged(value);
        }
    }
}
