/*
 * Handles a tap on a search result by hiding the soft keyboard and then opening the details screen
 * that matches the media's type string, passing the Media along with the intent. The activity is
 * reached through the holder's adapter, so that adapter and its activity must be set before any
 * click.
 */
package com.torvalix.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder holder;
    public final Media media;

    public MediaClickListener(SearchAdapter.SearchViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        SearchAdapter adapter = holder.adapter;
        InputMethodManager imm
                = (InputMethodManager) adapter.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The system service can come back null, in which case the keyboard is left as is and
        // navigation still happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // Comparing from the constant side keeps a null type from throwing; a null or unmatched
        // type opens no screen.
        if ("anime".equals(media.getType())) {
            Intent intent = new Intent(adapter.activity, AnimeDetailsActivity.class);
            // Every branch uses the key "movie", whatever the media type.
            intent.putExtra("movie", media);
            adapter.activity.startActivity(intent);
        } else if ("streaming".equals(media.getType())) {
            Intent intent;
            intent = new Intent(adapter.activity, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.activity.startActivity(intent);
        } else if ("movie".equals(media.getType())) {
            Intent intent = new Intent(adapter.activity, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.activity.startActivity(intent);
        } else if ("serie".equals(media.getType())) {
            Intent intent = new Intent(adapter.activity, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.activity.startActivity(intent);
        }
    }
}
