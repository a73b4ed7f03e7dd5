package app.streaming.ui;

import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.common.PlaybackLauncher;

/**
 * The live channel screen's share button (kind 0, the only kind built): shares the channel's name
 * with the app's store link, as the other details screens do.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final int kind;

    public StreamActionClickListener(StreamingetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.shareLink(activity, media.getName(), media);
    }
}
