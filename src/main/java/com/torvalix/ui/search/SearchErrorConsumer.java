package com.torvalix.ui.search;

import android.view.View;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda: DiscoverFragment's search error consumer, which
 * logs the error and hides the progress indicator.
 */
public final class SearchErrorConsumer implements Consumer<Throwable> {
    public final DiscoverFragment fragment;

    public SearchErrorConsumer(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
        fragment.binding.searchProgress.setVisibility(View.GONE);
    }
}
