package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.FilterPositionListener;

/**
 * An app observer group that R8 placed in this package. Kind 8 is the genres page's by-year listing (FilterPositionListener): each page list goes to its
 * fragment's genre grid. Kind 4 (StreamingetailsActivity's status) is not written yet.
 */
public final class d_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 8) {
            ((FilterPositionListener) target).fragment.adapter.submitList((PagedList) value);
            return;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
