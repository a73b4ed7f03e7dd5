/*
 * Plays a fixed stream link for whatever media the activity holds at click time, then hides the
 * dialog that offered the link.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.common.PlaybackLauncher;

/**
 * Streams the given link for the activity's media and hides the dialog.
 */
public final class StreamPlayClickListener implements View.OnClickListener {
    public final String streamUrl;
    public final Dialog dialog;
    public final StreamingetailsActivity activity;

    public StreamPlayClickListener(StreamingetailsActivity activity, String streamUrl, Dialog dialog) {
        super();
        this.activity = activity;
        this.streamUrl = streamUrl;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Media currentMedia = activity.media;
        PlaybackLauncher.playMedia(activity, streamUrl, currentMedia);
        // hide() leaves the dialog attached to the activity, so it can be shown again without
        // being rebuilt.
        dialog.hide();
    }
}
