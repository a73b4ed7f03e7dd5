package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.torvalix.ui.casts.CastDetailsActivity;

import com.torvalix.data.model.genres.GenresByID;

import app.browse.GenresAnimatedFragment;
import app.browse.MovieGenreSelectListener;

/**
 * An app observer group that R8 placed in this package. Kind 6 takes the genres of GenresAnimatedFragment: a
 * non-empty list hides the empty view and fills the genre spinner, whose picks MovieGenreSelectListener pages; an empty
 * one shows the empty view. Kind 4 pages a cast member's titles into CastDetailsActivity's list.
 */
public final class c_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            ((CastDetailsActivity) target).moviesAdapter.submit((PagedList) value);
            return;
        }
        GenresByID genres = (GenresByID) value;
        GenresAnimatedFragment fragment = (GenresAnimatedFragment) target;
        if (!genres.getGenres().isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.genreSpinner.setItem(genres.getGenres());
            fragment.binding.genreSpinner.setOnItemSelectedListener(new MovieGenreSelectListener(fragment));
            return;
        }
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
