package com.applovin.impl;

import com.torvalix.data.local.entity.Series;
import com.torvalix.ui.viewmodels.SerieDetailViewModel;
import io.reactivex.functions.Action;

/**
 * An app lambda that R8 placed in this package: removes a series from the watchlist through the
 * view model's repository (FavoriteOrCacheClickListener runs it on the IO scheduler).
 */
public final class l20 implements Action {
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public l20(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        viewModel.repository.removeSeries(series);
    }
}
