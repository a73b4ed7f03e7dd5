/*
 * Ties an observer registration to a LifecycleOwner so it can be undone later: dispose hands the
 * stored DetailsFragment to the c method of the owner's Lifecycle.
 */
package app.payment.polling;

import androidx.lifecycle.LifecycleOwner;

import x0.k0_2;

public final class LifecycleObserverDisposable implements k0_2 {
    public final LifecycleOwner lifecycleOwner;
    public final DetailsFragment observer;

    public LifecycleObserverDisposable(final LifecycleOwner lifecycleOwner, final DetailsFragment observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // The Lifecycle is looked up on each dispose call, not cached at construction.
        this.lifecycleOwner.getLifecycle().c(this.observer);
    }
}
