package app.streaming.ui;

import app.home.HomeFragment2;
import io.reactivex.functions.Action;

/**
 * An app action: once the home notifications' "clear all" work has
 * run (streaming ActionClickListener), it empties the notifications list on the main thread.
 */
public final class ClearNotificationsListAction implements Action {
    public final HomeFragment2 fragment;

    public ClearNotificationsListAction(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.notificationsAdapter.submitList(null);
    }
}
