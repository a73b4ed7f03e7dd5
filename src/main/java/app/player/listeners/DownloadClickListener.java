/*
 * Handles a tap in a quality-choice dialog. It builds a media info from the stored Media, the
 * tapped quality and the first video source, then starts playback on the player reached through
 * the owning QualityPickListener. The tapped row selects the QualityOption. The index field is
 * only passed along into the media info and is not used for any lookup.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.streams.StreamSource;
import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel;
import quality.QualityOption;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final QualityPickListener owner;
    public final int index;
    public final String url;
    public final ArrayList qualities;
    public final Media media;

    public DownloadClickListener(QualityPickListener qualityPickListener, Media media, String url, ArrayList qualities, int index) {
        this.owner = qualityPickListener;
        this.media = media;
        this.url = url;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualityPickListener qualityPickListener = owner;
        String idStr = String.valueOf(this.media.getId());

        String mediaIdStr = String.valueOf(this.media.getId());
        String title = this.media.getName();
        // which is the tapped row, so the qualities list must be in the same order as the dialog
        // items; that option's url becomes the quality argument.
        String quality = ((QualityOption)this.qualities.get(which)).url;
        String poster = this.media.getPosterPath();
        String externalId = this.media.getExternalId();
        String backdropPath = this.media.getBackdropPath();
        EasyPlexMainPlayer easyPlexMainPlayer = qualityPickListener.player;
        int playerMode = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getPlayerMode();
        int sourceMode = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getSourceMode();
        String mediaGenre = easyPlexMainPlayer.mediaGenre;
        float voteAverage = this.media.getVoteAverage();
        // Source key, URL and flag always come from the first video whatever quality was tapped,
        // so the videos list must not be empty.
        String sourceKey = ((StreamSource)this.media.getVideos().get(0)).getSourceKey();
        String serverPath = ((StreamSource)this.media.getVideos().get(0)).getSourceUrl();
        int serverId = ((StreamSource)this.media.getVideos().get(0)).getSourceFlag();
     MediaInfoFactory info = MediaInfoFactory.create(idStr, mediaIdStr, this.url,"0", title, quality, poster, null, null, null, null, null, null, null, null, null,null, index, externalId, backdropPath, playerMode, sourceMode, mediaGenre, null, voteAverage, sourceKey, serverPath, serverId);
     // currentMediaModel is assigned before playMedia runs, so the player already holds the new
     // model during the call.
     easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMediaModel = info);
    }
}
