package com.applovin.impl;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;
import io.reactivex.functions.Action;

/**
 * An app lambda that R8 placed in this package: adds a movie to the watchlist through the view
 * model's media manager (ActionClickListener runs it on the IO scheduler); a40 is its removal.
 */
public final class ot_2 implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public ot_2(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.mediaManager.saveMedia(media);
    }
}
