package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.MovieGenreSelectListener;

/**
 * An app observer group that R8 placed in this package, kept with the one kind the tree builds:
 * 3, the animated genres page's picked genre (MovieGenreSelectListener), which hands each page list to its fragment's genre grid.
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((MovieGenreSelectListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
