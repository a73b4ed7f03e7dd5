/*
 * Receives the quality lookup that MediaResolveCallback starts for an episode stream, and either
 * lists several qualities in a dialog or plays the only one. It holds the episode fields that
 * callback gathered. The single-quality branch and playOption build the same request from them,
 * with only the link differing, store it as the adapter's pendingRequest and then call playMedia.
 * The dialog path passes the same fields to QualityChoiceListener, which handles the tapped row.
 * The player, the adapter title and the media are reached through the owner chain, so they are
 * read when the result arrives rather than at construction.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaInfoFactory;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import app.util.ToastUtils;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityPickerCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final MediaResolveCallback owner;
    public final String mediaId, slug, title, show, poster, year, genre, url;
    public final Integer season, rating, votes;
    public final String episode, quality, sourceUrl, referer;
    public final int duration, position;
    public final float ratio;
    public QualityPickerCallback(final MediaResolveCallback owner1, final String id, final String slug, final String title,
                          final Integer season, final String episode, final String show, final String poster,
                          final String year, final String genre, final String url, final int duration,
                          final String quality, final Integer rating, final Integer votes, final float ratio,
                          final String sourceUrl, final String referer, final int position) {
        owner = owner1;
        // The id parameter is stored as mediaId, and the rest keep their parameter names.
        mediaId = id; this.slug = slug; this.title = title; this.season = season;
        this.episode = episode; this.show = show; this.poster = poster; this.year = year;
        this.genre = genre; this.url = url; this.duration = duration; this.quality = quality;
        this.rating = rating; this.votes = votes; this.ratio = ratio; this.sourceUrl = sourceUrl;
        this.referer = referer; this.position = position;
    }
    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean isMultiple) {
        Media media = owner.media;
        if (isMultiple) {
            // A multi-quality result with a null list cannot fill a dialog, so the error message
            // is shown and nothing plays.
            if (options == null) {
                EasyPlexMainPlayer player = owner.owner.adapter.player;
                ToastUtils.show(player, R.string.error, player, 0);
                return;
            }
            // Labels follow the option order, so the row QualityChoiceListener receives indexes
            // the matching option.
            CharSequence[] labels = new CharSequence[options.size()];
            for (int i = 0; i < options.size(); i++) labels[i] = options.get(i).label;
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner.adapter.player, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.owner.adapter.player.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // Every held field is passed on unchanged, so the dialog row builds its request from
            // the same episode data as the direct path.
            QualityChoiceListener qualityChoiceListener = new QualityChoiceListener(
                    this, media, mediaId, slug, options, title, season, episode,
                    show, poster, year, genre, url, duration, quality, rating,
                    votes, ratio, sourceUrl, referer, position);
            builder.setItems(labels, qualityChoiceListener);
            builder.show();
        } else {
            // Only the first option's URL is used. The adapter title is read at this point, so it
            // holds whatever genre MediaResolveCallback's loop left there.
            owner.owner.adapter.pendingRequest = MediaInfoFactory.create(media.getId(), null, mediaId, "anime", slug,
                    options.get(0).url, title, null, season, episode,
                show, poster, year, genre, null, url, media.getAccessLevel(), duration,
                    null,  quality,
                    rating, votes, owner.owner.adapter.title, media.getName(),
                    ratio, sourceUrl, referer, position);
            owner.owner.adapter.player.playMedia(owner.owner.adapter.pendingRequest);
        }
    }
    /** Plays one listed quality with the episode's details, as the single-quality path does. */
    public final void playOption(String link) {
        Media media = owner.media;
        // The argument order matches the single-quality branch exactly, so a change to one must be
        // repeated in the other to keep both requests alike.
        owner.owner.adapter.pendingRequest = MediaInfoFactory.create(media.getId(), null, mediaId, "anime", slug,
                link, title, null, season, episode, show, poster, year, genre, null, url, media.getAccessLevel(),
                duration, null, quality, rating, votes, owner.owner.adapter.title, media.getName(),
                ratio, sourceUrl, referer, position);
        owner.owner.adapter.player.playMedia(owner.owner.adapter.pendingRequest);
    }

    @Override
    public final void onError() {
        // A failed lookup only shows the error message through the adapter's player.
        EasyPlexMainPlayer player = owner.owner.adapter.player;
        ToastUtils.show(player, R.string.error, player, 0);
    }
}
