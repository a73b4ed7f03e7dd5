package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;
import com.torvalix.ui.search.DiscoverFragment;

import io.reactivex.functions.Consumer;

/**
 * An app lambda that R8 placed in this package: a request's result consumer that posts each result
 * to the view model's LiveData (the favourite or subscription status on the details screens).
 * Built over DiscoverFragment, it is the recent-search callback: the chosen query goes back into
 * the search field.
 */
public final class l_2 implements Consumer<Object> {
    public final MutableLiveData<Object> liveData;
    public final DiscoverFragment fragment;

    public l_2(DiscoverFragment fragment) {
        this.liveData = null;
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    public l_2(MutableLiveData<?> liveData) {
        this.liveData = (MutableLiveData<Object>) liveData;
        this.fragment = null;
    }

    @Override
    public void accept(Object value) {
        if (fragment != null) {
            fragment.binding.searchInput.setText(String.valueOf(value));
            return;
        }
        liveData.postValue(value);
    }
}
