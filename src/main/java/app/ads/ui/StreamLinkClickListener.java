/*
 * On click, reads the url of the QualityOption at position in links. That url and the first
 * episode of the first season go to PlaybackLauncher.playEpisode, using the list owner's activity.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.local.entity.Media;

import seasons.MediaSource2;
import quality.QualityOption;
import episodes.Episode;

import java.util.ArrayList;

// Opens the selected link for the first episode, then hides the dialog
public final class StreamLinkClickListener implements View.OnClickListener {

    public final StreamFallbackCallback owner;
    public final ArrayList links;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public StreamLinkClickListener(int position, Dialog dialog, Media media, ArrayList links, StreamFallbackCallback owner) {
        this.owner = owner;
        this.links = links;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // links is a raw list whose entries must be QualityOption, and the season must be a
        // MediaSource2, or the casts throw. Both lookups need a non-empty list and a valid
        // position.
        PlaybackLauncher.playEpisode(owner.listOwner.owner.activity, ((QualityOption) links.get(position)).url, (Episode) ((MediaSource2) media.getSeasons().get(0)).getEpisodes().get(0));
        dialog.hide();
    }
}
