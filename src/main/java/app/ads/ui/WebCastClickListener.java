package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.episodes.StreamItem;

import com.torvalix.data.local.entity.Media;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The built-in player row of a featured series' player choice: the resolved link of the first
 * episode's stream at {@code index} plays in the app's own player, and the sheet closes.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList qualities;
    public final StreamSourceCallback owner;

    public WebCastClickListener(int index, Dialog dialog, Media media, ArrayList qualities, StreamSourceCallback owner) {
        this.index = index;
        this.dialog = dialog;
        this.media = media;
        this.qualities = qualities;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        StreamItem stream = episode.getStreams().get(index);
        EpisodeDetailController.EpisodeListOwner.playStream(owner.owner, ((QualityOption) qualities.get(0)).url, episode, media, stream);
        dialog.hide();
    }
}
