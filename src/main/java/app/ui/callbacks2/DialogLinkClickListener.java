/*
 * Plays an episode's first stream when a dialog button is pressed, using the context of the
 * fragment behind the ResumeFragment holder, then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import episodes.Episode;
import app.episodes.StreamItem;
import app.common.PlaybackLauncher;

public final class DialogLinkClickListener implements View.OnClickListener {
    public final ResumeFragment.ResumeHolder holder;
    public final Episode item;
    public final Dialog dialog;

    public DialogLinkClickListener(ResumeFragment.ResumeHolder holder, Episode item, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Context context = holder.this$0.context;
        final Episode episode = this.item;
        // Stream element 0 is taken, so an episode with no streams fails here before the dialog is
        // hidden.
        PlaybackLauncher.playEpisode(context, ((StreamItem) episode.getStreams().get(0)).getLink(), episode);
        dialog.hide();
    }
}
