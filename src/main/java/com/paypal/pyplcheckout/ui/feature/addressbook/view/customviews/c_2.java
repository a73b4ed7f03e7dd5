package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.FilterPositionListener;

/**
 * An app observer group that R8 placed in this package. Kind 5 is the genres page's by-rating listing (FilterPositionListener): each page list goes to its
 * fragment's genre grid. Kind 4 (HomeFragment2's subscribe button's observer) watches a status that nothing
 * in the app fills; its body is not known.
 */
public final class c_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 5) {
            ((FilterPositionListener) target).fragment.adapter.submitList((PagedList) value);
            return;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
