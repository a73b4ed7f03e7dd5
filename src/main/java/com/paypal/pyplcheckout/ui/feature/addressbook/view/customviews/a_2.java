package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.AnimeGenreSelectListener;

import com.paypal.pyplcheckout.ui.feature.home.customviews.TrailerLiveDataObserver;

/**
 * An app observer group that R8 placed in this package. Kind 5 is the anime genres page's picked genre (AnimeGenreSelectListener): each page list goes to its
 * fragment's genre grid. Kind 3 takes TrailerPreviewActivity's series: a series has the anime's name,
 * trailer and backdrop fields, so it plays the trailer and shows the details as the anime does
 * (TrailerLiveDataObserver kind 1).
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
        if (kind == 5) {
            ((AnimeGenreSelectListener) target).fragment.adapter.submitList((PagedList) value);
            return;
        }
        if (kind == 3) {
            new TrailerLiveDataObserver(target, 1).onChanged(value);
            return;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
