package com.torvalix.ui.search;

import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.search.DiscoverFragment;

import io.reactivex.functions.Consumer;

/**
 * An app lambda: hands a search's answer to DiscoverFragment's
 * result list, or shows the no-results layout when it holds no titles.
 */
public final class SearchResultsConsumer implements Consumer<Media> {
    public final DiscoverFragment fragment;

    public SearchResultsConsumer(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Media answer) {
        fragment.binding.searchProgress.setVisibility(View.GONE);
        fragment.binding.placeholderLayout.setVisibility(View.GONE);
        fragment.mediaList = answer.getSearch();
        boolean empty = fragment.mediaList == null || fragment.mediaList.isEmpty();
        fragment.binding.noResultsLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.binding.resultsRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.searchAdapter.mediaList = fragment.mediaList;
        fragment.searchAdapter.activity = fragment.requireActivity();
        fragment.searchAdapter.appConfig = fragment.prefs;
        fragment.searchAdapter.notifyDataSetChanged();
    }
}
