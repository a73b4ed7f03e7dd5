/*
 * Plays one chosen quality for the first episode of a media through the episode list owner, then
 * hides the dialog that offered it.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import episodes.Episode;
import app.episodes.StreamItem;
import seasons.MediaSource2;
import quality.QualityOption;

public final class QualityItemClickListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    /**
     * index selects the quality, and position selects the stream within the episode's streams
     * list.
     */
    public QualityItemClickListener(StreamSourceCallback owner, ArrayList qualities, int index, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceCallback callback = this.owner;
        ArrayList qualities = this.qualities;
        int index = this.index;
        Media media = this.media;
        // With index 2 and position 0, this plays the url of the third quality together with the
        // episode's first StreamItem. The season and episode are always the first ones, and an
        // index out of range throws.
        EpisodeDetailController.EpisodeListOwner.playStream(callback.owner, ((QualityOption) qualities.get(index)).url, ((Episode) ((MediaSource2) media.getSeasons().get(0)).getEpisodes().get(0)), media, (StreamItem) ((Episode) ((MediaSource2) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.position));
        this.dialog.hide();
    }
}
