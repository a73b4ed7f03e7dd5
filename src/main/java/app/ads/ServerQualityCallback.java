/*
 * Receives a quality lookup for a server stream and either offers a dialog of qualities or plays
 * the only one with startPlayback. It carries the media and every request field given at
 * construction. The dialog path passes them unchanged to ServerQualityChoiceListener. The direct
 * path builds the request itself from the first option's URL, the media's access level, external
 * id and name, and the owner's host. The owner also supplies the player activity for dialogs,
 * messages and playback.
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

public final class ServerQualityCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final MediaPlayerHost owner;
    public final Media media;
    /**
     * referer and sourceReferer are separate values: referer fills an earlier create slot, and
     * sourceReferer the slot after sourceUrl.
     */
    public final String slug, title, season, show, poster, year, genre, url, referer;
    public final Integer episode, rating, votes;
    public final int duration, position;
    public final float ratio;
    public final String quality, sourceUrl, sourceReferer;
    public ServerQualityCallback(final MediaPlayerHost owner1, final Media media, final String slug,
                          final String title, final String season, final Integer episode,
                          final String show, final String poster, final String year, final String genre,
                          final String url, final String referer, final int duration, final String quality,
                          final Integer rating, final Integer votes, final float ratio,
                          final String sourceUrl, final String sourceReferer, final int position) {
        owner = owner1; this.media = media;
        this.slug = slug; this.title = title; this.season = season; this.episode = episode;
        this.show = show; this.poster = poster; this.year = year; this.genre = genre;
        this.url = url; this.referer = referer; this.duration = duration;
        this.quality = quality; this.rating = rating; this.votes = votes; this.ratio = ratio;
        this.sourceUrl = sourceUrl; this.sourceReferer = sourceReferer; this.position = position;
    }
    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean isMultiple) {
        if (isMultiple) {
            // A multi-quality result with a null list cannot fill a dialog, so the error message
            // is shown and the method returns.
            if (options == null) {
                EasyPlexMainPlayer mainPlayer = owner.player;
                ToastUtils.show(mainPlayer, R.string.error, mainPlayer, 0);
                return;
            }
            // Labels follow the option order, so the row ServerQualityChoiceListener receives
            // indexes the same option.
            CharSequence[] labels = new CharSequence[options.size()];
            for (int i = 0; i < options.size(); i++) labels[i] = options.get(i).label;
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.player, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.player.getString(R.string.select_qualities));
            builder.setCancelable(true);
            ServerQualityChoiceListener serverQualityChoiceListener = new ServerQualityChoiceListener(
                    this, media, slug, title,
                    options, season, episode,
                    show, poster, year, genre,
                    url, referer, duration, quality,
                    rating, votes, ratio, sourceUrl, sourceReferer, position);
            builder.setItems(labels, serverQualityChoiceListener);
            builder.show();
            // Returning here keeps the direct playback below from also running once the dialog is
            // open.
            return;
        }
        // The fourth argument is "1" here, where EpisodeQualityCallback passes "0" and
        // QualityPickerCallback passes "anime". Only the first option's URL is used.
        MediaInfoFactory info = MediaInfoFactory.create(media.getId(), null, slug,
                "1", title,
                options.get(0).url,
                season, null, episode, show, poster, year,
                genre, url, null, referer, media.getAccessLevel(), duration,
                media.getExternalId(), quality, rating, votes, owner.host,
                media.getName(), ratio, sourceUrl, sourceReferer,
                position);
        owner.player.startPlayback(info);
    }
    @Override
    public final void onError() {
        // A failed lookup only shows the error message through the owner's player.
        EasyPlexMainPlayer mainPlayer = owner.player;
        ToastUtils.show(mainPlayer, R.string.error, mainPlayer, 0);
    }
}
