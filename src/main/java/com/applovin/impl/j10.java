package com.applovin.impl;

import com.torvalix.data.local.entity.Animes;
import com.torvalix.ui.viewmodels.AnimeViewModel;
import io.reactivex.functions.Action;

/**
 * An app lambda that R8 placed in this package: removes an anime from the local watchlist through
 * the view model's media manager (the anime screen's favourite button runs it on the IO
 * scheduler); sdk.ad.d_2 is its addition.
 */
public final class j10 implements Action {
    public final AnimeViewModel viewModel;
    public final Animes anime;

    public j10(AnimeViewModel viewModel, Animes anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override
    public void run() {
        viewModel.repository.userDao.delete(anime);
    }
}
