package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import app.streams.StreamSource;

public final class SourceChooserClickListener implements View.OnClickListener {
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public SourceChooserClickListener(EpisodeDetailController.EpisodeListOwner owner, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Always plays the first source of the media, so getVideos() must be non-empty and element 0
     * a StreamSource, or the cast throws.
     */
    @Override
    public void onClick(View v) {
        String link = ((StreamSource) media.getVideos().get(0)).getLink();
        owner.playSource(position, media, link);
        dialog.hide();
    }
}
