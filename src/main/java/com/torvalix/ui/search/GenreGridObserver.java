package com.torvalix.ui.search;

import androidx.lifecycle.Observer;

import com.torvalix.data.model.genres.GenresByID;

/**
 * An app lambda group (LiveData observers). Kind 2 is
 * DiscoverFragment's genre grid: the loaded genres go to its style adapter.
 */
public final class GenreGridObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public GenreGridObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        DiscoverFragment fragment = (DiscoverFragment) target;
        fragment.styleAdapter.activity = fragment.requireActivity();
        fragment.styleAdapter.genres = ((GenresByID) value).getGenres();
        fragment.styleAdapter.notifyDataSetChanged();
    }
}
