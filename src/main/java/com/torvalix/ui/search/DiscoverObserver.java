package com.torvalix.ui.search;

import androidx.lifecycle.Observer;

import app.ads.ui.GenreListAdapter;

import paging.FragmentTags;

/**
 * Passes paged data to GenreListAdapter. Mode 0 forwards every value, including null. Any other
 * mode skips null values.
 */
public final class DiscoverObserver implements Observer {

    public final GenreListAdapter target;
    public final int mode;

    public DiscoverObserver(GenreListAdapter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (mode) {
            case 0:
                target.submitAd((FragmentTags) data);
                break;
            default:
                FragmentTags listAdPlacement = (FragmentTags) data;
                if (listAdPlacement != null) {
                    target.submitAd(listAdPlacement);
                }
                break;
        }
    }
}
