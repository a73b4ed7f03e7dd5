package app.ads;

import android.content.DialogInterface;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.media.MediaInfoFactory;
import quality.QualityOption;

/**
 * Plays the quality picked in a server source's quality dialog (ServerQualityCallback): the same
 * model as its single-quality path, on the picked quality's link.
 */
public final class ServerQualityChoiceListener implements DialogInterface.OnClickListener {
    public final ServerQualityCallback parent;
    public final Media media;
    public final String slug, title, season, show, poster, year, genre, url, referer;
    public final ArrayList options;
    public final Integer episode, rating, votes;
    public final int duration, position;
    public final float ratio;
    public final String quality, sourceUrl, sourceReferer;

    public ServerQualityChoiceListener(ServerQualityCallback parent, Media media, String slug, String title,
            ArrayList options, String season, Integer episode, String show, String poster, String year,
            String genre, String url, String referer, int duration, String quality, Integer rating,
            Integer votes, float ratio, String sourceUrl, String sourceReferer, int position) {
        this.parent = parent;
        this.media = media;
        this.slug = slug;
        this.title = title;
        this.options = options;
        this.season = season;
        this.episode = episode;
        this.show = show;
        this.poster = poster;
        this.year = year;
        this.genre = genre;
        this.url = url;
        this.referer = referer;
        this.duration = duration;
        this.quality = quality;
        this.rating = rating;
        this.votes = votes;
        this.ratio = ratio;
        this.sourceUrl = sourceUrl;
        this.sourceReferer = sourceReferer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaInfoFactory info = MediaInfoFactory.create(media.getId(), null, slug, "1", title,
                ((QualityOption) options.get(which)).url, season, null, episode, show, poster, year,
                genre, url, null, referer, media.getAccessLevel(), duration, media.getExternalId(),
                quality, rating, votes, parent.owner.host, media.getName(), ratio, sourceUrl,
                sourceReferer, position);
        parent.owner.player.startPlayback(info);
    }
}
