package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import androidx.lifecycle.Observer;

import com.torvalix.data.model.genres.GenresByID;

import app.browse.GenresFragment;
import app.browse.AnimeGenreSelectListener;

/**
 * An app observer group that R8 placed in this package. Kind 2 takes the genres of GenresFragment: a
 * non-empty list hides the empty view and fills the genre spinner, whose picks AnimeGenreSelectListener pages; an empty
 * one shows the empty view. Kind 1 takes TrailerPreviewActivity's anime: it plays the trailer and shows
 * the title's details; TrailerLiveDataObserver, this group under a readable name, holds both bodies.
 */
public final class q0_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public q0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            new TrailerLiveDataObserver(target, 1).onChanged(value);
            return;
        }
        if (kind != 2) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        GenresByID genres = (GenresByID) value;
        GenresFragment fragment = (GenresFragment) target;
        if (!genres.getGenres().isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.genreSpinner.setItem(genres.getGenres());
            fragment.binding.genreSpinner.setOnItemSelectedListener(new AnimeGenreSelectListener(fragment));
            return;
        }
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
