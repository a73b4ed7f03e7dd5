/*
 * A LiveData observer that hands each emitted PagedList to GenreListAdapter.submitAd.
 */
package com.torvalix.ui.search;

import androidx.lifecycle.Observer;

import app.ads.ui.GenreListAdapter;

import androidx.paging.PagedList;

public final class DiscoverObserver implements Observer {

    public final GenreListAdapter target;
    public final int mode;

    public DiscoverObserver(GenreListAdapter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        // Mode 0 forwards every value, null included, while any other mode drops null emissions
        // before calling submitAd.
        switch (mode) {
            case 0:
                target.submitAd((PagedList) data);
                break;
            default:
                PagedList listAdPlacement = (PagedList) data;
                if (listAdPlacement != null) {
                    target.submitAd(listAdPlacement);
                }
                break;
        }
    }
}
