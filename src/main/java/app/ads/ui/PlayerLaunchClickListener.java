/*
 * Keeps a set of stream details fixed at construction. On click it merges them with values read
 * from the media at that moment: the link, token, client agent and link type of the first
 * episode's stream at index. MediaInfoFactory.create builds the model from both. The model is
 * stored on the shared owner, sent in an intent together with the media, and the main player
 * activity is started before the dialog is hidden.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.media.MediaInfoFactory;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

// Builds the player media model from the selected stream and launches EasyPlexMainPlayer
public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final EpisodeDetailController.EpisodeListOwner owner;
    public final Media media;
    public final String title;
    public final String subtitle;
    /**
     * Indexes the streams of episode 0 in season 0; it must be in range when onClick runs.
     */
    public final int index;
    public final String link;
    public final Integer season;
    public final String quality;
    public final String language;
    public final String server;
    public final String host;
    public final String referer;
    public final String subtitleUrl;
    public final int year;
    public final String poster;
    public final Integer episodeNumber;
    public final Integer runtime;
    public final float rating;
    public final Dialog dialog;

    /**
     * Many of these parameters share a type, such as several Strings and Integers, so swapping two
     * of them compiles without error.
     */
    public PlayerLaunchClickListener(EpisodeDetailController.EpisodeListOwner owner, Media media, String title, String subtitle, int index, String link, Integer season, String quality, String language, String server, String host, String referer, String subtitleUrl, int year, String poster, Integer episodeNumber, Integer runtime, float rating, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.link = link;
        this.season = season;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.host = host;
        this.referer = referer;
        this.subtitleUrl = subtitleUrl;
        this.year = year;
        this.poster = poster;
        this.episodeNumber = episodeNumber;
        this.runtime = runtime;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Arguments are positional. The stream's link and the stored link field fill two adjacent
        // slots, with "1" and the nulls fixed. The result is kept in owner.owner.mediaModel, where
        // it outlives this click.
        owner.owner.mediaModel = MediaInfoFactory.create(media.getId(), null, title, "1", subtitle, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getLink(), link, null, season, quality, language, server, host, referer, null, subtitleUrl, media.getAccessLevel(), year, media.getImagePath(), poster, episodeNumber, runtime, owner.owner.genreName, media.getName(), rating, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getToken(), media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getClientAgent(), media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getLinkType());
        Intent intent = new Intent(owner.owner.activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", owner.owner.mediaModel);
        // The whole media object travels with the built model, under the "movie" key.
        intent.putExtra("movie", media);
        owner.owner.activity.startActivity(intent);
        dialog.hide();
    }
}
