/*
 * Applies LiveData values for three screens, selected by the kind code fixed at construction. Kind
 * 0 hands a ShippingAddress to a ShippingView static handler. Kind 1 picks a trailer source for a
 * Media item and then fills the preview screen's poster, title, genres, overview and app bars. Any
 * other kind fills or hides the genre spinner.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.ui.trailer.TrailerPreviewActivity;

import app.browse.AnimeGenreSelectListener;
import app.browse.GenresFragment;

import app.common.DialogHelper;
import app.common.PlaybackLauncher;

public final class TrailerLiveDataObserver implements Observer {

    public final int kind;

    public final Object target;

    public TrailerLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ShippingView.s((ShippingView) this.target, (ShippingAddress) obj);
                return;
            case 1:
                Media media = (Media) obj;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // The setting is compared exactly, so "All" and "Youtube" match only with that
                // casing; any other value goes to the URL checks.
                if (trailerPreviewActivity.appConfig.getSettings().getTrailerSource().equals("All")) {
                    // With "All", the id, name, backdrop and URL go to playTrailerUrl without
                    // checking the id or URL for emptiness.
                    trailerPreviewActivity.playTrailerUrl(media.getTrailerId(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (trailerPreviewActivity.appConfig.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerId(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    DialogHelper.showNoTrailerDialog(trailerPreviewActivity);
                } else {
                    // This is the same call as in the YouTube case, but with the URL and false
                    // instead of the id and true.
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), false);
                }
                // The details below are filled for every outcome, including when the no-trailer
                // dialog was shown.
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                String name = media.getName();
                trailerPreviewActivity.binding.titleText.setText(name);
                trailerPreviewActivity.showGenres(media.getGenres());
                String overview = media.getOverview();
                trailerPreviewActivity.binding.overviewText.setText(overview);
                // The app bar setup is applied to both the info view and the container.
                PlaybackLauncher.setupAppBar(trailerPreviewActivity, trailerPreviewActivity.binding.infoView);
                PlaybackLauncher.setupAppBar(trailerPreviewActivity, trailerPreviewActivity.binding.container);
                trailerPreviewActivity.showMediaType(media);
                return;
            default:
                GenresByID genresByID = (GenresByID) obj;
                GenresFragment genresFragment = (GenresFragment) this.target;
                // An empty genre list shows the empty view and leaves the spinner and its listener
                // untouched.
                if (!genresByID.getGenres().isEmpty()) {
                    // 8 is View.GONE, which hides the empty view once genres exist; 0 below is
                    // View.VISIBLE.
                    genresFragment.binding.emptyView.setVisibility(8);
                    genresFragment.binding.genreSpinner.setItem(genresByID.getGenres());
                    genresFragment.binding.genreSpinner.setOnItemSelectedListener(new AnimeGenreSelectListener(genresFragment));
                    return;
                }
                genresFragment.binding.emptyView.setVisibility(0);
                return;
        }
    }
}
