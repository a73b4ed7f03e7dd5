/*
 * Uses two indexes: position picks the quality url from links, and index picks a stream of the
 * first episode in the first season. Both go, with that episode and the media, to the static
 * EpisodeListOwner.playEpisodeStream for the list owner.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

// Plays the selected link for the chosen stream of the first episode, then hides the dialog
public final class StreamSelectClickListener implements View.OnClickListener {

    public final StreamFallbackCallback owner;
    public final ArrayList links;
    public final int position;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public StreamSelectClickListener(StreamFallbackCallback owner, ArrayList links, int position, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both indexes are read at click time. position must be within links and index within that
        // episode's streams, or get throws.
        EpisodeDetailController.EpisodeListOwner.playEpisodeStream(owner.listOwner, ((QualityOption) links.get(position)).url, media.getSeasons().get(0).getEpisodes().get(0), media, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index));
        dialog.hide();
    }
}
