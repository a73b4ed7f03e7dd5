/*
 * Click handler that plays the video at position of the stored media, passing the video entry
 * itself as an extra argument, and then hides the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;

public final class WatchAdsClickListener implements View.OnClickListener {

    public final DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback owner;

    public final Media media;
    public final int position;
    public final android.app.Dialog dialog;
    /**
     * position is fixed when the listener is built, so it refers to whatever entry sits at that
     * index when the click happens.
     */
    public WatchAdsClickListener(DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback owner, Media media, int position, Dialog dialog) {
        this.owner = owner; this.media = media; this.position = position; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsPresenter.DetailsHistoryHandler handler = owner.historyHandler;
        // position must be a valid index into getVideos(). The same source supplies both
        // the link and the source argument.
        PlaybackLauncher.playMedia(handler.presenter.activity,
                this.media.getVideos().get(this.position).getLink(),
                this.media,
                this.media.getVideos().get(this.position));
        // hide() keeps the dialog object for reuse and does not fire its dismiss listeners.
        this.dialog.hide();
    }
}
