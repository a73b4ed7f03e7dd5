/*
 * Holds the values that describe one playback and, on a tap, turns them into a media info object,
 * stores it on the episode controller, opens the built-in player with that info and the Media, and
 * hides the dialog. The stream URL always comes from the first QualityOption in the list. The
 * controller is found through the bridge's getOwner at click time. Its mediaInfo field is
 * overwritten by each click.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController.EpisodeListOwner.EpisodeListBridge;
import app.media.MediaInfoFactory;
import quality.QualityOption;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final EpisodeListBridge holder;
    public final Media media;
    public final String title;
    public final String posterUrl;
    /**
     * Must hold at least one QualityOption; only the first one's URL is used.
     */
    public final ArrayList qualities;
    public final String server;
    public final Integer season;
    public final String language;
    public final String subtitle;
    public final String year;
    public final String country;
    public final String overview;
    public final int seasonId;
    public final String quality;
    /**
     * Boxed values that onClick unboxes, so a null here throws when the user taps.
     */
    public final Integer episodeCount;
    public final Integer runtimeValue;
    public final float rating;
    public final String director;
    public final String writers;
    /**
     * Passed last to the factory, after director and writers.
     */
    public final int episodeId;
    /**
     * Hidden, not dismissed, after the player starts.
     */
    public final Dialog dialog;
    public final String episodeName;

    public MediaPlayClickListener(
            EpisodeListBridge holder,
            Media media,
            String title,
            String posterUrl,
            ArrayList qualities,
            String server,
            Integer season,
            String episodeName,
            String language,
            String subtitle,
            String year,
            String country,
            String overview,
            int seasonId,
            String quality,
            Integer episodeCount,
            Integer runtimeValue,
            float rating,
            String director,
            String writers,
            int episodeId,
            Dialog dialog
    ) {
        this.holder = holder;
        this.media = media;
        this.title = title;
        this.posterUrl = posterUrl;
        this.qualities = qualities;
        this.server = server;
        this.season = season;
        this.episodeName = episodeName;
        this.language = language;
        this.subtitle = subtitle;
        this.year = year;
        this.country = country;
        this.overview = overview;
        this.seasonId = seasonId;
        this.quality = quality;
        this.episodeCount = episodeCount;
        this.runtimeValue = runtimeValue;
        this.rating = rating;
        this.director = director;
        this.writers = writers;
        this.episodeId = episodeId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Resolving the owner at click time means the current owner of the bridge is used, not the
        // one present when the listener was made.
        EpisodeDetailController.EpisodeListOwner owner = holder.getOwner();
        EpisodeDetailController c = owner.controller;
        // Unboxing happens first, so a null episodeCount or runtimeValue throws
        // NullPointerException before mediaInfo changes or the player opens.
        int episodeCountInt = episodeCount;
        int runtimeInt = runtimeValue;

        // Arguments are positional and must stay in the factory's order. Three slots are always
        // null, and the content type is fixed to "anime". The genre is whatever genreName the
        // controller currently holds. An empty qualities list throws here, leaving the previous
        // mediaInfo in place.
        c.mediaInfo = MediaInfoFactory.create(
                media.getId(),
                null,
                title,
                "anime",
                posterUrl,
                ((QualityOption) qualities.get(0)).url,
                server,
                null,
                season,
                episodeName,
                language,
                subtitle,
                year,
                country,
                null,
                overview,
                media.getMediaNumber(),
                seasonId,
                media.getMediaLabel(),
                quality,
                episodeCountInt,
                runtimeInt,
                owner.controller.genreName,
                media.getName(),
                rating,
                director,
                writers,
                episodeId
        );

        // Uses the same extra keys as the other launch paths in this package, so one player
        // activity serves them all.
        Intent easyplexMovie = new Intent(c.context, EasyPlexMainPlayer.class);
        easyplexMovie.putExtra("easyplex_media_key", c.mediaInfo);
        easyplexMovie.putExtra("movie", media);
        c.context.startActivity(easyplexMovie);
        // The dialog is hidden after startActivity; any exception earlier in onClick leaves it
        // showing.
        dialog.hide();
    }
}
