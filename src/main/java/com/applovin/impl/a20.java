package com.applovin.impl;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.search.DiscoverFragment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * An app lambda that R8 placed in this package: DiscoverFragment's switch-map step, which sends
 * each debounced query to the API's search in the user's language, off the main thread.
 */
public final class a20 implements Function<String, ObservableSource<Media>> {
    public final DiscoverFragment fragment;

    public a20(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ObservableSource<Media> apply(String query) {
        String language = fragment.styleProvider.getSettingsManager().getAuth().getLanguage();
        return fragment.styleProvider.getApi().searchMedia(query, language).subscribeOn(Schedulers.io());
    }
}
