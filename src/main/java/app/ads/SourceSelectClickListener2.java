/*
 * Starts playback of the row tapped in a quality dialog that belongs to QualitySelectionCallback.
 * The tapped index picks the URL from the stored source list. Every other request field is copied
 * from the constructor, with the media supplying id, access level, external id and name and the
 * parent's owner supplying the host and the player.
 */
package app.ads;

import android.content.DialogInterface;

import app.media.MediaInfoFactory;
import quality.QualityOption;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

public final class SourceSelectClickListener2 implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback parent; public final Media media; public final String title, slug;
    public final String genre, url, show, referer, quality, sourceUrl, sourceReferer, season, episode;
    public final Integer year, rating, votes;
    public final int duration, position; public final ArrayList sources;
    public final String poster;
    public final float ratio;
    public SourceSelectClickListener2(final QualitySelectionCallback parent1,
                               final Media media, final String referer, final String title,
                               final ArrayList sources, final String posterUrl,
                               final Integer year, final String genre, final String slug,
                               final String url, final String show, final String season,
                               final String episode, final int duration, final String quality,
                               final Integer rating, final Integer votes, final float ratio,
                               final String streamUrl, final String sourceUrl, final int position) {
        parent = parent1; this.media = media; this.referer = referer; this.title = title;
        this.sources = sources; this.poster = posterUrl; this.year = year;
        this.genre = genre; this.slug = slug; this.url = url; this.show = show;
        this.season = season; this.episode = episode;
        this.duration = duration; this.quality = quality; this.rating = rating;
        // Two parameters land in fields with other names: streamUrl is stored as sourceUrl and the
        // sourceUrl parameter as sourceReferer. posterUrl likewise becomes poster.
        this.votes = votes; this.ratio = ratio; this.sourceUrl = streamUrl;
        this.sourceReferer = sourceUrl; this.position = position;
    }
    @Override
    public final void onClick(final DialogInterface d, final int which) {
        final QualitySelectionCallback msdCallback = parent;
        final Media media = this.media;
        // create is positional, so the slot each field fills depends only on its place in this
        // list. That order differs from ServerQualityCallback's direct path, and moving an
        // argument changes which request field it sets.
        msdCallback.owner.player.startPlayback(
                MediaInfoFactory.create(media.getId(), null, referer,
                        "1", title,
                        ((QualityOption) sources.get(which)).url,
                        poster, null, year, genre,
                        slug, url, show, season, null,
                        episode, media.getAccessLevel(), duration,
                        media.getExternalId(), quality,
                        rating, votes, msdCallback.owner.host,
                        media.getName(), ratio, sourceUrl,
                        sourceReferer, position));
    }
}
