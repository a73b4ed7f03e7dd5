/*
 * Starts the in-app player for one anime episode when a stream option is clicked. The constructor
 * captures every stream and episode attribute. On click, these are joined with the media's id,
 * premium flag, external id and name and with the owner's genre name, and MediaInfoFactory.create
 * turns them into a stream descriptor. That descriptor is stored on the owning controller as its
 * mediaStream and passed, together with the media, to the player activity, and then the choosing
 * dialog is hidden.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaInfoFactory;

public final class PlayerLaunchListener implements View.OnClickListener {
    public final String coverUrl;
    public final Dialog dialog;
    public final String episodeTitle;
    public final Integer duration;
    public final String extra;
    public final String host;
    public final int index;
    public final String language;
    public final Media media;
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final String quality;
    public final String referrer;
    public final float rating;
    public final String resolution;
    public final Integer season;
    public final Integer episode;
    public final String server;
    public final String token;
    public final String trailerUrl;
    public final int sourceId;
    public final String subtitleUrl;
    public final String imageUrl;

    /**
     * Values are stored exactly as given, and none is checked for null here.
     */
    public PlayerLaunchListener(EpisodeDetailController.EpisodeListOwner owner, Media media, String imageUrl, String coverUrl, String trailerUrl, String subtitleUrl, Integer duration, String episodeTitle, String quality, String language, String server, String host, String token, int sourceId, String referrer, Integer season, Integer episode, float rating, String resolution, String extra, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.imageUrl = imageUrl;
        this.coverUrl = coverUrl;
        this.trailerUrl = trailerUrl;
        this.subtitleUrl = subtitleUrl;
        this.duration = duration;
        this.episodeTitle = episodeTitle;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.host = host;
        this.token = token;
        this.sourceId = sourceId;
        this.referrer = referrer;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.resolution = resolution;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner;
        Media currentMedia = this.media;
        String id = currentMedia.getId();
        Integer premium = currentMedia.getPremium();
        // The type is fixed to "anime", and season and episode are unboxed with intValue(), so a
        // null season or episode throws a NullPointerException before the player starts.
        episodeListOwner.outer.mediaStream = MediaInfoFactory.create(id, null, this.imageUrl, "anime", this.coverUrl, this.trailerUrl, this.subtitleUrl, null, this.duration, this.episodeTitle, this.quality, this.language, this.server, this.host, null, this.token, premium, this.sourceId, currentMedia.getExternalId(), this.referrer, this.season.intValue(), this.episode.intValue(), episodeListOwner.outer.genreName, currentMedia.getName(), this.rating, this.resolution, this.extra, this.index);
        Intent intent = new Intent(episodeListOwner.outer.activity, EasyPlexMainPlayer.class);
        // The player gets the descriptor under "easyplex_media_key" and the media under "movie".
        intent.putExtra("easyplex_media_key", episodeListOwner.outer.mediaStream);
        intent.putExtra("movie", currentMedia);
        episodeListOwner.outer.activity.startActivity(intent);
        // The dialog is hidden only after startActivity, so it stays up if anything earlier
        // throws.
        this.dialog.hide();
    }
}
