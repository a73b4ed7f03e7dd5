package com.torvalix.ui.search;

import android.view.View;

/**
 * An app click listener: a row of the search screen's recent
 * searches, which hands its text to the adapter's suggestion callback.
 */
public final class RecentSearchClickListener implements View.OnClickListener {
    public final AdapterSuggestionSearch adapter;
    public final String text;
    public final int position;

    public RecentSearchClickListener(AdapterSuggestionSearch adapter, String text, int position) {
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
