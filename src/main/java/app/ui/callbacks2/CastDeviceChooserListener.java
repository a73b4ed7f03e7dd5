package app.ui.callbacks2;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.episodes.StreamItem;
import episodes.Episode;
import quality.QualityOption;

/**
 * A row of the quality picker of a series episode (StreamLinksCallback): the picked quality goes
 * to the connected cast device when there is one, otherwise to the row's player.
 */
public final class CastDeviceChooserListener implements DialogInterface.OnClickListener {
    public final StreamLinksCallback owner;
    public final Episode episode;
    public final ArrayList<QualityOption> qualities;
    public final int position;

    public CastDeviceChooserListener(StreamLinksCallback owner, Episode episode, ArrayList<QualityOption> qualities, int position) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = qualities.get(which).url;
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            owner.holder.castStream(episode, castSession, url);
        } else {
            owner.holder.onStreamSelected(position, url, episode, (StreamItem) episode.getStreams().get(position));
        }
    }
}
