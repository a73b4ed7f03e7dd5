/*
 * Click handler that turns episode details captured at construction into a media key and opens the
 * EasyPlexMainPlayer activity with it. On click it copies the fields to locals, takes the first
 * quality option's URL, reads the code, label and name from the Media, and passes everything to
 * MediaInfoFactory.create. The result is stored on the shared controller's mediaKey before the
 * intent is built, so the controller keeps the key of the last launch. The dialog is hidden once
 * the activity has been started.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder;
import app.media.MediaInfoFactory;
import quality.QualityOption;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    public final MediaDetailsHolder holder;
    public final Media media;
    public final String imdbId;
    public final String mediaType;
    public final ArrayList<QualityOption> sources;
    public final String sourceName;
    public final Integer episodeNumber;
    public final String episodeTitle;
    public final String seasonName;
    public final String serieName;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final int streamType;
    public final String subtitleUrl;
    public final Integer rating;
    public final Integer seasonNumber;
    public final float runtime;
    public final String trailerUrl;
    public final String language;
    public final int duration;
    public final Dialog dialog;

    /**
     * sources is a raw ArrayList; onClick reads its first element as a QualityOption, so a list of
     * any other type fails there with ClassCastException.
     */
    public PlayerLaunchClickListener2(MediaDetailsHolder holder, Media media, String imdbId, String mediaType, ArrayList sources,
                               String sourceName, Integer episodeNumber, String episodeTitle, String seasonName, String serieName, String posterUrl,
                               String backdropUrl, String overview, int streamType, String subtitleUrl, Integer rating, Integer seasonNumber,
                               float runtime, String trailerUrl, String language, int duration, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.imdbId = imdbId;
        this.mediaType = mediaType;
        this.sources = sources;
        this.sourceName = sourceName;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
        this.seasonName = seasonName;
        this.serieName = serieName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.streamType = streamType;
        this.subtitleUrl = subtitleUrl;
        this.rating =rating;
        this.seasonNumber =seasonNumber;
        this.runtime =runtime;
        this.trailerUrl = trailerUrl;
        this.language =language;
        this.duration =duration;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        MediaDetailsHolder detailsHolder = holder;
        String media_ = this.media.getId();
        String imdb_ = imdbId;
        Integer episodeNumber_ = episodeNumber;
        String episodeTitle_ =    episodeTitle;
        String seasonName_ =     seasonName;
        String serieName_ =     serieName;
        String posterUrl_ =     posterUrl;
        String backdropUrl_ =     backdropUrl;
        String overview_ =     overview;
        int streamType_ =     streamType;
        String subtitleUrl_ =     subtitleUrl;
        // rating and seasonNumber are unboxed into int here, so a null value for either throws
        // NullPointerException before the player starts; episodeNumber stays boxed.
        int rating_ =     rating;
        int season_ =     seasonNumber;
        float runtime_ =     runtime;
        String trailerUrl_ =     trailerUrl;
        String language_ =     language;
        int duration_ =     duration;
        // Only the first quality option is used; an empty list throws IndexOutOfBoundsException.
        String sourceUrl = sources.get(0).url;
        Integer mediaCode = media.getMediaCode();
        String mediaLabel = media.getMediaLabel();
       Media m = media;
       // Arguments are positional and must follow MediaInfoFactory.create's parameter order; the
       // literal "1" and the nulls fill slots this listener has no value for.
       detailsHolder.holder.controller.mediaKey =  MediaInfoFactory.create(media_,
                null, imdb_, "1", mediaType,
                sourceUrl,
                sourceName, null,
                episodeNumber_,
                episodeTitle_, seasonName_, serieName_, posterUrl_, backdropUrl_,
                null, overview_, mediaCode, streamType_, mediaLabel, subtitleUrl_, rating_, season_, detailsHolder.holder.controller.genreName,
                m.getName(), runtime_, trailerUrl_, language_, duration_);
       Intent intent = new Intent(detailsHolder.holder.controller.activity, EasyPlexMainPlayer.class);
        // The key goes under "easyplex_media_key" and the Media under "movie"; the player must
        // read these same extra names.
        intent.putExtra("easyplex_media_key", detailsHolder.holder.controller.mediaKey);
        intent.putExtra("movie", m);
        detailsHolder.holder.controller.activity.startActivity(intent);
        dialog.hide();

    }
}
