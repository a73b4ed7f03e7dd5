/*
 * Plays the stream at a fixed index of an episode's stream list when a dialog option is clicked,
 * using the context of the handler's outer object, then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.PlaybackLauncher;
import episodes.Episode;
import app.episodes.StreamItem;

public final class DialogPlayClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final Episode episode;
    public final CommentsFragment.SourceClickHandler holder;

    public DialogPlayClickListener(int position, Dialog dialog, CommentsFragment.SourceClickHandler holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Context context = this.holder.outer.context;

        final Episode item = this.episode;

        // position indexes getStreams() directly, so it must lie within the episode's stream list
        // or get throws before anything plays.
        final String streamUrl = ((StreamItem) item.getStreams().get(this.position)).getLink();
        PlaybackLauncher.playEpisode(context, streamUrl, item);

        this.dialog.hide();
    }
}
