package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.MovieGenreSpinnerListener;

/**
 * An app observer group that R8 placed in this package, kept with the one kind the tree builds:
 * 2, the decorated genres page's picked genre (MovieGenreSpinnerListener), which hands each page list to its fragment's genre grid.
 */
public final class p_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((MovieGenreSpinnerListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
