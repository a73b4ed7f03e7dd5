package com.torvalix.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.media.manager.MediaManager;

/**
 * The paged cast list of a title (CastersPagedListFactory builds it from the repository's session
 * and this page size).
 */
public class CastersViewModel extends ViewModel {
    public final MediaManager repository;
    public final PagedList.Config pagedListConfig;

    public CastersViewModel(MediaManager repository) {
        this.repository = repository;
        this.pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
    }
}
