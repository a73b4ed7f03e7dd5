package app.ads.ui;

import android.content.DialogInterface;

import app.episodes.StreamItem;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.local.entity.Media;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The quality list of a featured series' fallback stream: the chosen quality of the first
 * episode goes to the connected cast device, or else plays in the app's own player.
 */
public final class FallbackQualityClickListener implements DialogInterface.OnClickListener {
    public final StreamFallbackCallback owner;
    public final CastSession session;
    public final Media media;
    public final ArrayList<QualityOption> qualities;
    public final int index;

    public FallbackQualityClickListener(StreamFallbackCallback owner, CastSession session, Media media, ArrayList<QualityOption> qualities, int index) {
        this.owner = owner;
        this.session = session;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = qualities.get(which).url;
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        if (session != null && session.isConnected()) {
            owner.owner.castStream(episode, session, url, media);
        } else {
            StreamItem stream = episode.getStreams().get(index);
            EpisodeDetailController.EpisodeListOwner.playFallbackStream(owner.owner, url, episode, media, stream);
        }
    }
}
