package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.FilterPositionListener;

/**
 * An app observer group that R8 placed in this package, kept with the one kind the tree builds:
 * 4, the genres page's sort listing (FilterPositionListener), which hands each page list to its fragment's genre grid.
 */
public final class b_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((FilterPositionListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
