package app.ui.handlers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.callbacks.AnimesAuthCallback;

/**
 * Hands a synced favourites list's pages to its grid. Kind 1: the animes tab
 * (AnimesAuthCallback), whose fragment's poster adapter shows them.
 */
public final class PagingResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public PagingResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((AnimesAuthCallback) target).fragment.posterAdapter.submitList((PagedList) value);
    }
}
