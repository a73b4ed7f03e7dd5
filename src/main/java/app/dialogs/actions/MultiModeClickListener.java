/*
 * Click handler whose untyped fields are read differently by kind. For kind 0, owner is an episode
 * details callback, source is a HomeContent and payload is the Dialog: the first stream of the
 * first episode plays and the dialog is hidden. Any other kind treats owner as a movie view
 * holder, source as a type string and payload as a Media, and opens the details screen that
 * matches the type.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import android.content.Intent;

import app.ads.ui.MovieListAdapter;
import app.common.PlaybackLauncher;
import episodes.Episode;
import app.episodes.StreamItem;
import tf.HomeContent;

public final class MultiModeClickListener implements View.OnClickListener {

    /**
     * Chooses how owner, source and payload are cast. A mismatch throws ClassCastException when
     * the view is clicked.
     */
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object payload;

    public MultiModeClickListener(Object owner, Object source, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
            switch (kind) {
                case 0: {
                    DetailsPresenter.DetailsHistoryHandler handler = ((DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback) owner).historyHandler;
                    PlaybackLauncher.playEpisode(handler.presenter.activity,
                            ((StreamItem) ((Episode) ((HomeContent) source).getEpisodes().get(0)).getStreams().get(0)).getLink(),
                            (Episode) ((HomeContent) source).getEpisodes().get(0));
                    ((Dialog) payload).hide();
                    break;
                }
                default: {
                    MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder)owner;
                    String type=(String)source;
                    Media movie=(Media)payload;
                    MovieListAdapter mla =movieViewHolder.adapter;
                    // A switch on a String compares with equals() and throws NullPointerException
                    // if type is null. Any other string, such as "tv", matches no case, so the
                    // click does nothing.
                    switch(type){
                        case "anime":
                            Intent animeIntent = new Intent(mla.activity, com.torvalix.ui.animes.AnimeDetailsActivity.class);
                            // All three screens receive the media under the same extra key,
                            // "movie".
                            animeIntent.putExtra("movie", movie);
                            mla.activity.startActivity(animeIntent);
                            break;
                        case "movie":
                            Intent movieIntent = new Intent(mla.activity, com.torvalix.ui.moviedetails.MovieDetailsActivity.class);
                            movieIntent.putExtra("movie", movie);
                            mla.activity.startActivity(movieIntent);
                            break;
                        case "serie": Intent serieIntent = new Intent(mla.activity, com.torvalix.ui.seriedetails.SerieDetailsActivity.class);
                            serieIntent.putExtra("movie", movie);
                            mla.activity.startActivity(serieIntent);
                            break;
                    }
                    break;
                }
            }
    }
}
