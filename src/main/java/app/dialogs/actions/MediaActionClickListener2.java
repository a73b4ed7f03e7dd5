/*
 * Click handler that plays the video at position from the media's video list through the playback
 * launcher, using the history handler's activity, and then hides the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;

public final class MediaActionClickListener2 implements View.OnClickListener {

    public final DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback owner;

    public final Media media;
    public final int position;
    public final android.app.Dialog dialog;
    public MediaActionClickListener2(DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback owner, Media media, int position, Dialog dialog) {
        this.owner = owner; this.media = media; this.position = position; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsPresenter.DetailsHistoryHandler handler = owner.historyHandler;
        // position must be within getVideos(), or get throws.
        PlaybackLauncher.playMedia(handler.presenter.activity, this.media.getVideos().get(this.position).getLink(), this.media);
        // Runs only if playMedia returns normally, so an exception leaves the dialog showing.
        this.dialog.hide();
    }
}
