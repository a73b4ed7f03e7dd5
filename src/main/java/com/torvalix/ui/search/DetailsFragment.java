package com.torvalix.ui.search;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.functions.Function1;

import com.torvalix.data.local.entity.Media;

import app.paging3.MediaDataSourceFactory;

/**
 * Turns the genre picked on the search screen's genre grid (its id, as text) into the paged list
 * of that genre's titles, with the picking row's page config.
 */
public final class DetailsFragment implements Function1<String, LiveData<PagedList<Media>>> {
    public final DiscoverStyleAdapter.MainViewHolder holder;

    public DetailsFragment(DiscoverStyleAdapter.MainViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String genreId) {
        return new LivePagedListBuilder<>(new MediaDataSourceFactory(genreId, holder.getOuterAdapter().repository.userSession),
                holder.transformation).build();
    }
}
