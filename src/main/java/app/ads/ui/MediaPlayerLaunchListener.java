/*
 * Starts the built-in EasyPlexMainPlayer for one chosen stream source of a Media item, then hides
 * the source dialog. The player receives a media-info object built from the movie and the source,
 * plus the Media itself as a separate "movie" extra.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import app.media.MediaInfoFactory;
import app.streams.StreamSource;

public final class MediaPlayerLaunchListener implements View.OnClickListener {
    public final EpisodeDetailController.EpisodeListOwner holder;
    public final Media movie;
    public final String type;
    public final int position;
    public final StreamSource source;
    public final Dialog dialog;

    public MediaPlayerLaunchListener(EpisodeDetailController.EpisodeListOwner holder, Media movie, String type, int position, StreamSource source, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.type = type;
        this.position = position;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailController.EpisodeListOwner holder = this.holder;
        // The movie's overview, not a year, is what fills the releaseYear argument below.
        String releaseYear = movie.getOverview();
        String name = movie.getName();
        EpisodeDetailController fragment = holder.fragment;
        Intent in = new Intent(fragment.activity, EasyPlexMainPlayer.class);
        // Only the id, "streaming", name, type, overview text, position and the source's host,
        // link and priority are filled; every other slot is null or zero.
        in.putExtra("easyplex_media_key", MediaInfoFactory.create(movie.getId(), null, null, "streaming",
                name, type, releaseYear, null, null, null, null, null, null,
                null, null, null, null, position, null, null, 0, 0,
                null, null, (float) 0, source.getHost(), source.getLink(), source.getPriority()));
        in.putExtra("movie", movie);
        fragment.activity.startActivity(in);
        // hide() keeps the dialog alive rather than dismissing it.
        dialog.hide();
    }
}
