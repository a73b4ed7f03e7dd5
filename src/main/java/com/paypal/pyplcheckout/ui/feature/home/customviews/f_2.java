package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.CategoryPositionListener;

/**
 * An app observer group that R8 placed in this package. Kind 3 is the decorated genres page's by-views listing (CategoryPositionListener): each page list goes to its
 * fragment's genre grid. Kind 2 (EasyPlexMainPlayer) is not written yet.
 */
public final class f_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            ((CategoryPositionListener) target).fragment.adapter.submitList((PagedList) value);
            return;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
