/*
 * Plays the quality tapped in the dialog built by QualityCallback. It combines the tapped
 * QualityOption url with the Media's fields and the video source at index, builds a media info and
 * hands it to the player reached through the parent callback.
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

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Media media;
    public final ArrayList qualities;
    public final QualityCallback parent;

    public QualityClickListener(QualityCallback mainPlayer, Media media, int index, ArrayList qualities) {
        parent = mainPlayer;
        this.media = media;
        this.index = index;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String idStr = String.valueOf(this.media.getId());

        String mediaIdStr = String.valueOf(this.media.getId());
        String lang = ((StreamSource)this.media.getVideos().get(this.index)).getServer();
        String title = this.media.getName();
        // which is the dialog row; it is valid as an index because the rows were built from this
        // same list, in the same order.
        String quality = ((QualityOption)this.qualities.get(which)).url;
        String poster = this.media.getPosterPath();
        // Source data is read from the video at index, not from the first one, so index must lie
        // within the videos list.
        int bitrate = ((StreamSource)this.media.getVideos().get(this.index)).getStreamFormat();
        String episodeNum = this.media.getExternalId();
        String durationSpeed = this.media.getBackdropPath();
        EasyPlexMainPlayer player = this.parent.player;
       MediaInfoFactory info = MediaInfoFactory.create(idStr, mediaIdStr, lang,"0", title, quality, poster, null,null, null, null, null, null, null,null, null, null, bitrate, episodeNum, durationSpeed,((PlayerViewModel)player.getViewModel()).getPlayerMode(), ((PlayerViewModel)player.getViewModel()).getSourceMode(), player.mediaGenre, null, this.media.getVoteAverage(), ((StreamSource)this.media.getVideos().get(this.index)).getSourceKey(), ((StreamSource)this.media.getVideos().get(this.index)).getSourceUrl(),((StreamSource)this.media.getVideos().get(this.index)).getSourceFlag());
        // currentMediaModel is set before playMedia receives the same object, so the player's
        // stored model and the started media are identical.
        player.playMedia(player.currentMediaModel = info);
    }
}
