/*
 * On click, picks the stream at position from the first episode of the first season. Its link,
 * that episode and the owner's settingsManager go to PlaybackLauncher.playEpisodeWithSettings.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.local.entity.Media;

// Opens the selected stream of the first episode, then hides the dialog
public final class MediaServerClickListener implements View.OnClickListener {

    public final EpisodeDetailController.EpisodeListOwner owner;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaServerClickListener(EpisodeDetailController.EpisodeListOwner owner, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only season 0, episode 0 is read, so position must be a valid stream index of that
        // episode. Empty season or episode lists fail at get(0).
        PlaybackLauncher.playEpisodeWithSettings(owner.owner.activity, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), owner.owner.settingsManager);
        dialog.hide();
    }
}
