package com.criteo.publisher;

/**
 * The cast queue list's item listener (R8 put it in this package): b is the QueueListViewFragment
 * that handles a tapped row, which DialogClickListener2 kind 2 reaches through it.
 */
public final class k0_2 {
    public final Object b;

    public k0_2(Object b) {
        this.b = b;
    }
}
