package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.lifecycle.Observer;

import com.torvalix.ui.casts.CastDetailsActivity;

import responses.MediaResponse;

/**
 * An app observer group that R8 placed in this package. Kind 3 takes the titles of the cast member
 * that CastDetailsActivity shows and writes how many there are, in parentheses, beside the list.
 */
public final class d_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CastDetailsActivity activity = (CastDetailsActivity) target;
        MediaResponse response = (MediaResponse) value;
        activity.binding.textCount.setText("(" + response.getItems().size() + ")");
    }
}
