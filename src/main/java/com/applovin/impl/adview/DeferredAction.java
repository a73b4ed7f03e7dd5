package com.applovin.impl.adview;

import app.ads.EpisodeAdapter;
import io.reactivex.functions.Action;

/**
 * The app's lambda group (R8 placed it in this package), run off the main thread: kind 3 stores
 * the history entry of the episode the in-player list just played.
 */
public final class DeferredAction implements Action {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) target).adapter;
        adapter.viewModel.addHistory(adapter.history);
    }
}
