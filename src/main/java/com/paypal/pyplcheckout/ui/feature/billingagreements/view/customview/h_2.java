package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.ui.search.DiscoverFragment;

/**
 * An app lambda group (LiveData observers) that R8 placed in this package. Kind 2 is
 * DiscoverFragment's genre grid: the loaded genres go to its style adapter.
 */
public final class h_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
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
