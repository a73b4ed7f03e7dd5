/*
 * Plays the first extracted quality of a media's first episode with PlaybackLauncher when its row
 * in the player sheet is tapped, then hides the sheet.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import episodes.Episode;
import seasons.MediaSource2;
import quality.QualityOption;

public final class PlaySourceClickListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final ArrayList qualities;
    public final Media media;
    public final Dialog dialog;

    public PlaySourceClickListener(StreamSourceCallback owner, ArrayList qualities, Media media, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailController.EpisodeListOwner listOwner = this.owner.owner;
        // Only index 0 is used throughout: the first quality url, and the first episode of the
        // first season. Empty lists therefore throw IndexOutOfBoundsException.
        PlaybackLauncher.playEpisode(listOwner.controller.activity, ((QualityOption) this.qualities.get(0)).url, (Episode) ((MediaSource2) this.media.getSeasons().get(0)).getEpisodes().get(0));
        // hide keeps the Dialog object instead of dismissing it.
        this.dialog.hide();
    }
}
