/*
 * Dialog choice handler for picking one of a media item's video sources, where which is the index
 * into media.getVideos(). A non-empty user token or app name on that source overwrites the
 * matching static value in AppConfig before playback. A source with embed equal to 1 is opened as
 * a link through the adapter; any other source is wrapped in a streaming MediaInfoFactory and
 * played through the adapter's context.
 */
package app.ads;

import android.content.DialogInterface;

import app.common.AppConfig;

import app.media.MediaInfoFactory;
import com.torvalix.data.local.entity.Media;

public final class StreamSourceSelectListener implements DialogInterface.OnClickListener {

    public final MediaListAdapter holder;
    public final Media media;

    public StreamSourceSelectListener(MediaListAdapter mediaListAdapter, Media media) {
        this.holder = mediaListAdapter;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.holder.getClass();
        // A null or empty token leaves the earlier static value in place, so a token set by a
        // previous choice carries over.
        if (media.getVideos().get(which).getUserToken() != null && !media.getVideos().get(which).getUserToken().isEmpty()) {
            AppConfig.userToken = media.getVideos().get(which).getUserToken();
        }
        if (media.getVideos().get(which).getAppName() != null && !media.getVideos().get(which).getAppName().isEmpty()) {
            AppConfig.appName = media.getVideos().get(which).getAppName();
        }
        // Only the value 1 counts as embedded; every other value is played as a stream.
        if (media.getVideos().get(which).getEmbed() == 1) {
            this.holder.openEmbedLink(media.getVideos().get(which).getLink());
        } else {
            // Media fields give the id, name, poster and stream format, and the chosen source
            // gives the link, subtitle size and DRM values; all other arguments are null or zero.
            MediaInfoFactory mediaInfo = MediaInfoFactory.create(this.media.getId(), null, null, "streaming", this.media.getName(), media.getVideos().get(which).getLink(), this.media.getPosterPath(), null, null, null, null, null, null, null, null, null, this.media.getStreamFormat(), media.getVideos().get(which).getSubSize(), null, null, 0, 0, null, null, 0.0f, media.getVideos().get(which).getDrmUuid(), media.getVideos().get(which).getDrmLicenseUri(), media.getVideos().get(which).getDrm());
            this.holder.context.playMedia(mediaInfo);
        }
    }
}
