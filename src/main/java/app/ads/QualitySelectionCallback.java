/*
 * Receives the qualities resolved for a stream and plays it in the host's player activity. Several
 * qualities open a cancelable list of their labels. SourceSelectClickListener2 then gets this
 * callback, every held stream detail and the list, and acts on the tapped entry. A single quality
 * plays at once through a MediaInfoFactory item. That item combines the held details, the media's
 * IDs and name, the host's media type and the first quality's URL. All details come from the
 * constructor; nothing is read back from the caller afterwards.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;

import app.resolver.ChoiceDialogBuilder;
import app.media.MediaInfoFactory;
import quality.QualityOption;
import app.util.ToastUtils;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

public final class QualitySelectionCallback implements ChoiceDialogBuilder.ChoiceDialogListener {

    public final MediaPlayerHost host;
    /** The same host, under the name the quality picker reads. */
    public final MediaPlayerHost owner;
    public final Media media;
    public final String url;
    public final String title;
    public final String subtitle;
    public final Integer season;
    public final String language;
    public final String quality;
    public final String server;
    public final String sourceType;
    public final String sourceLabel;
    public final String poster;
    public final int duration;
    public final String description;
    public final Integer year;
    public final Integer rating;
    public final float progress;
    public final String cast;
    public final String genre;
    public final int position;

    public QualitySelectionCallback(
        MediaPlayerHost host, Media media, String url, String title, String subtitle, Integer season,
        String language, String quality, String server, String sourceType, String sourceLabel,
        String poster, int duration, String description, Integer year, Integer rating,
        float progress, String cast, String genre, int position
    ) {
        this.host = host;
        this.owner = host;
        this.media = media;
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.season = season;
        this.language = language;
        this.quality = quality;
        this.server = server;
        this.sourceType = sourceType;
        this.sourceLabel = sourceLabel;
        this.poster = poster;
        this.duration = duration;
        this.description = description;
        this.year = year;
        this.rating = rating;
        this.progress = progress;
        this.cast = cast;
        this.genre = genre;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> items, boolean multipleQualities) {
        if (multipleQualities) {
            if (items != null) {
                // Labels keep the items' order, so a tapped index also indexes items.
                CharSequence[] qualities = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    qualities[i] = items.get(i).label;
                }
                AlertDialog.Builder qualityBuilder =
                    new AlertDialog.Builder(host.playerActivity, R.style.MyAlertDialogTheme);
                qualityBuilder.setTitle(host.playerActivity.getString(R.string.select_qualities));
                qualityBuilder.setCancelable(true);
                qualityBuilder.setItems(qualities,
                    new SourceSelectClickListener2(
                        this, media, url, title, items, subtitle, season, language, quality, server, sourceType,
                        sourceLabel, poster, duration, description, year, rating, progress, cast, genre, position
                    )
                );
                qualityBuilder.show();
            } else {
                ToastUtils.show(host.playerActivity, R.string.error, host.playerActivity, 0);
            }
        } else {
            String mediaId = media.getId();
            // Index 0 is read unchecked, so the single-quality path needs a non-empty list.
            String qualityUrl = items.get(0).url;
            Integer mediaNumber = media.getMediaId();
            String movieId = media.getMovieId();
            // Both year and rating are Integers unboxed to int, so a null in either throws
            // NullPointerException here and nothing plays.
            int yearValue = year;
            int ratingValue = rating;
            String mediaType = host.mediaType;
            String mediaName = media.getName();
            // Both URLs go in: the held stream URL third and the resolved quality URL sixth, with
            // the fixed string "1" between them.
            MediaInfoFactory mediaItem = MediaInfoFactory.create(
                mediaId, null, url, "1", this.title, qualityUrl, subtitle, null, season, language, quality, server,
                sourceType, sourceLabel, null, poster, mediaNumber, duration, movieId,
                description, yearValue, ratingValue, mediaType, mediaName, progress, cast, genre, position
            );
            host.playerActivity.playMedia(mediaItem);
        }
    }

    @Override
    public void onError() {
        // A resolver error plays nothing and only shows the error toast.
        ToastUtils.show(host.playerActivity, R.string.error, host.playerActivity, 0);
    }
}
