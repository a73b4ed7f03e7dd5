/*
 * Receives the result of a quality lookup for one video of a media item and either offers a dialog
 * of qualities or plays the only one at once. The media and the video index fixed at construction
 * decide which entry of the media's video list supplies server, duration, source URL, referer and
 * position. The owner supplies the player activity and the genre name. In the dialog path
 * QualityClickListener takes over once a row is tapped and calls startPlayback, while the direct
 * path hands the first option's URL to playMedia.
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

public final class EpisodeQualityCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final InterstitialAdsController owner;
    /**
     * index selects the entry of media.getVideos() that is read for server, duration and source
     * details, so it must lie inside that list or each get call throws.
     */
    public final Media media; public final int index;
    public EpisodeQualityCallback(final InterstitialAdsController owner, final Media media1, final int episodeIndex) {
        this.owner = owner; media = media1; index = episodeIndex;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean isMultiple) {
        Media media = this.media;
        int index = this.index;
        if (isMultiple) {
            // A multi-quality result with a null list cannot fill a dialog, so it shows the error
            // message and returns without playing anything.
            if (options == null) {
                EasyPlexMainPlayer mainPlayer = owner.player;
                ToastUtils.show(mainPlayer, R.string.error, mainPlayer, 0);
                return;
            }
            // Labels follow the option order, so the row number a tap reports indexes the same
            // option in QualityClickListener; three options give rows 0, 1 and 2.
            CharSequence[] labels = new CharSequence[options.size()];
            for (int i = 0; i < options.size(); i++) labels[i] = options.get(i).label;
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.player, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.player.getString(R.string.select_qualities));
            builder.setCancelable(true);
            QualityClickListener qualityClickListener = new QualityClickListener(
                    this, media, index, options);
            builder.setItems(labels, qualityClickListener);
            builder.show();
        } else {
            // Single-quality path: only the first option's URL is used, and the remaining fields
            // come from the media and from its video at index.
            MediaInfoFactory info = MediaInfoFactory.create(media.getId(), null, media.getVideos().get(index).getServer(),
                    "0", media.getDisplayTitle(), options.get(0).url,
                    media.getPosterPath(), null, null, null,null, null, null, null, null, null,
                    media.getAccessLevel(), media.getVideos().get(index).getDuration(), media.getExternalId(), media.getSubtitleStatus(),
                    (int) media.getRating(), media.getVotes(), owner.genreName, null, media.getRatio(), media.getVideos().get(index).getSourceUrl(),
                    media.getVideos().get(index).getReferer(), media.getVideos().get(index).getPosition());
            owner.player.playMedia(info);
        }
    }
    @Override
    public final void onError() {
        // A failed lookup only shows the error message through the player activity, and nothing is
        // played.
        EasyPlexMainPlayer mainPlayer = owner.player;
        ToastUtils.show(mainPlayer, R.string.error, mainPlayer, 0);
    }
}
