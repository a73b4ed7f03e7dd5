/*
 * Handles a tap in the quality dialog built by EpisodeQualityCallback and starts playback of the
 * chosen quality. The tapped row number indexes the quality list, whose order matches the dialog
 * labels. The media and video index carried over from the parent callback supply every other
 * request field.
 */
package app.ads;

import android.content.DialogInterface;

import app.media.MediaInfoFactory;
import quality.QualityOption;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final EpisodeQualityCallback parent; public final Media media;
    public final int index; public final ArrayList qualities;
    public QualityClickListener(final EpisodeQualityCallback parent, final Media media, final int index, final ArrayList qualities1) {
        this.parent = parent; this.media = media; this.index = index; this.qualities = qualities1;
    }
    @Override
    public final void onClick(DialogInterface d, int i2) {
        final EpisodeQualityCallback callback = parent;
        final Media media = this.media;
        // A chosen row goes through startPlayback, while EpisodeQualityCallback's single-quality
        // path calls playMedia. The genre name is read from the parent's owner at tap time.
        callback.owner.player.startPlayback(
                MediaInfoFactory.create(media.getId(), null,
                media.getVideos().get(index).getServer(),
                "0", media.getDisplayTitle(),
                ((QualityOption)qualities.get(i2)).url,
                media.getPosterPath(),  null, null,
                null, null, null, null,
                null, null, null,
                        media.getAccessLevel(),
                        media.getVideos().get(index).getDuration(),
                media.getExternalId(),
                media.getSubtitleStatus(),
                (int) media.getRating(),
                media.getVotes(), callback.owner.genreName,
                null,  media
                .getRatio(),
                media.getVideos().get(index).getSourceUrl(),
                media.getVideos().get(index).getReferer(),
                media.getVideos().get(index).getPosition()));
    }
}
