package com.applovin.impl;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;
import io.reactivex.functions.Action;

/**
 * An app lambda that R8 placed in this package: removes a movie from the watchlist through the
 * view model's media manager (ActionClickListener runs it on the IO scheduler).
 */
public final class a40 implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public a40(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.mediaManager.removeMedia(media);
    }
}
