package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.torvalix.ui.casts.CastDetailsActivity;

import app.browse.RatingViewModelHolder;

import androidx.paging.PagedList;

import app.ads.ui.GenreListAdapter;

/** Passes observed values to the object {@code c}; {@code b} selects the handler. */
public final class d0_2 implements Observer {

    public final int b;
    public final Object c;

    /**
     * Kind 0 needs a PayPalHomeBodyContainer, 1 a GenreListAdapter, 2 a CastDetailsActivity, any
     * other value a RatingViewModelHolder.
     */
    public d0_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (b) {
            /* The payment SDK's home body container, merged into this class; no caller builds
               this kind, left out:
            case 0: {
                // A null value throws NullPointerException on unboxing.
                boolean booleanValue = (Boolean) value;
                PayPalHomeBodyContainer.c((PayPalHomeBodyContainer) c, booleanValue);
                break;
            }
            */
            case 1: {
                PagedList fragmentNetflixContent = (PagedList) value;
                // Kind 1 skips null values; the default branch passes them on unchecked.
                if (fragmentNetflixContent != null) {
                    ((GenreListAdapter) c).submit(fragmentNetflixContent);
                }
                break;
            }
            case 2: {
                String text = (String) value;
                CastDetailsActivity cast = (CastDetailsActivity) c;
                // The count is wrapped in parentheses, e.g. "12" shows as "(12)"; a null value
                // shows as "(null)".
                cast.binding.textCount.setText("(" + text + ")");
                break;
            }
            default: {
                PagedList fragmentNetflixContent = (PagedList) value;
                RatingViewModelHolder ratingViewModelHolder = (RatingViewModelHolder) c;
                ratingViewModelHolder.owner.adapter.submit(fragmentNetflixContent);
                break;
            }
        }
    }
}
