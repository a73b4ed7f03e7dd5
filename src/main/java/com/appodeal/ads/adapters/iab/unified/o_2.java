package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import com.torvalix.ui.search.AdapterSuggestionSearch;

/**
 * An app click listener that R8 placed in this package: a row of the search screen's recent
 * searches, which hands its text to the adapter's suggestion callback.
 */
public final class o_2 implements View.OnClickListener {
    public final AdapterSuggestionSearch adapter;
    public final String text;
    public final int position;

    public o_2(AdapterSuggestionSearch adapter, String text, int position) {
        this.adapter = adapter;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.suggestionCallback != null) {
            adapter.suggestionCallback.accept(text);
        }
    }
}
