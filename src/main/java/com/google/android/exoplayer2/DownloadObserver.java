package com.google.android.exoplayer2;

import app.anime.details.DetailsPresenter;
import io.reactivex.functions.Action;

/**
 * An app lambda that R8 placed in this package: the background step of the anime episode list's
 * download, which stores the adapter's current download record in the local database.
 */
public final class DownloadObserver implements Action {
    public final DetailsPresenter presenter;

    public DownloadObserver(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.viewModel.localMediaDao.handleDownload(presenter.currentDownload);
    }
}
