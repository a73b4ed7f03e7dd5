package com.criteo.publisher;

import app.home.HomeFragment2;
import io.reactivex.functions.Action;

/**
 * An app action that R8 placed in this package: once the home notifications' "clear all" work has
 * run (streaming ActionClickListener), it empties the notifications list on the main thread.
 */
public final class b1_2 implements Action {
    public final HomeFragment2 fragment;

    public b1_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.notificationsAdapter.submitList(null);
    }
}
