/*
 * Click handler that plays the first episode of a media item's first season with the first quality
 * option's URL, then hides its dialog. The activity and ad settings come from the controller of
 * the holder's owning EpisodeListOwner.
 */
package app.ads.ui;

import app.ads.ui.EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder;
import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;
import seasons.MediaSource2;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner;

public final class EpisodeLinkClickListener implements View.OnClickListener {
    public final MediaDetailsHolder holder;
    public final ArrayList<QualityOption> sources;
    public final Media media;
    public final Dialog dialog;
    /**
     * The raw ArrayList is stored as a list of QualityOption without a check; onClick casts the
     * element it reads.
     */
    public EpisodeLinkClickListener(MediaDetailsHolder detailsHolder, ArrayList list, Media media, Dialog dialog) {
        holder = detailsHolder;
        sources = list;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        MediaDetailsHolder detailsHolder = holder;
        ArrayList list = sources;
        Media m = media;
        EpisodeListOwner owner = detailsHolder.holder;
        // Index 0 is read from the sources; an empty list throws IndexOutOfBoundsException before
        // the dialog is hidden.
        PlaybackLauncher.playEpisodeWithSettings(
                owner.controller.activity, ((QualityOption)list.get(0)).url,
                ((MediaSource2)m.getSeasons().get(0)).getEpisodes().get(0),
                owner.controller.adSettings
        );
        // hide, not dismiss, so the dialog is made invisible but is not dismissed.
        dialog.hide();
    }
}
