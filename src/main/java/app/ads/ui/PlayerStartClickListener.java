/*
 * Click handler that launches the main player for a media item. The constructor captures the
 * playback details up front. On click, these are combined with the chosen source's url and fields
 * read from the media to build a media key. The key is stored on the controller and passed to the
 * player along with the media.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfoFactory;
import quality.QualityOption;

public final class PlayerStartClickListener implements View.OnClickListener {
    /**
     * The controller is reached through getListOwner().getController(). It supplies the activity
     * and the genre name, and receives the built key.
     */
    public final EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder owner;
    public final Media media;
    public final String serverId;
    public final String language;
    public final ArrayList sources;
    /**
     * Index into sources that selects which QualityOption's url is played.
     */
    public final int sourceIndex;
    public final String subtitle;
    public final Integer season;
    public final String quality;
    public final String subtitleUrl;
    public final String trailerUrl;
    public final String posterUrl;
    public final String backdropUrl;
    public final String mediaKey;
    public final int year;
    public final String genre;
    public final Integer runtime;
    public final Integer rating;
    public final float score;
    public final String overview;
    public final String title;
    public final int duration;
    public final Dialog dialog;

    public PlayerStartClickListener(EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder owner, Media media, String serverId, String language, ArrayList sources, int sourceIndex, String subtitle, Integer season, String quality, String subtitleUrl, String trailerUrl, String posterUrl, String backdropUrl, String mediaKey, int year, String genre, Integer runtime, Integer rating, float score, String overview, String title, int duration, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.serverId = serverId;
        this.language = language;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.subtitle = subtitle;
        this.season = season;
        this.quality = quality;
        this.subtitleUrl = subtitleUrl;
        this.trailerUrl = trailerUrl;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.mediaKey = mediaKey;
        this.year = year;
        this.genre = genre;
        this.runtime = runtime;
        this.rating = rating;
        this.score = score;
        this.overview = overview;
        this.title = title;
        this.duration = duration;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeDetailController catalogController = owner.getListOwner().getController();
        // Arguments must follow create's exact order, since neighbouring slots share String or
        // Integer types and a swap would still compile. Id, episode number, country and name are
        // read from the media at click time, and the genre name comes from the controller. The
        // fourth slot is fixed to "1", three slots are null, and the rest are constructor values.
        catalogController.mediaKey = MediaInfoFactory.create(
                media.getId(), null, serverId, "1",
                language, ((QualityOption) sources.get(sourceIndex)).url,
                subtitle, null, season, quality, subtitleUrl, trailerUrl, posterUrl, backdropUrl,
                null, mediaKey, media.getEpisodeNumber(), year,
                media.getCountry(), genre, runtime, rating,
                catalogController.genreName, media.getName(),
                score, overview, title, duration
        );

        Intent intent = new Intent(catalogController.activity, EasyPlexMainPlayer.class);
        // The key is saved on the controller before use, so that field still holds the last
        // launched item after the player opens.
        intent.putExtra("easyplex_media_key", catalogController.mediaKey);
        intent.putExtra("movie", media);
        catalogController.activity.startActivity(intent);
        dialog.hide();
    }
}
