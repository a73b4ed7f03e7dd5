/*
 * Plays the stream at a chosen position in an episode's stream list. A click looks up the
 * StreamItem at index, starts playback of its link using the fragment's context and settings, and
 * then hides the choice dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.PlaybackLauncher;
import episodes.Episode;
import app.episodes.StreamItem;

/**
 * Click listener that handles stream source choice selection from a list.
 */
public final class SourceChoiceClickListener implements View.OnClickListener {

    public final CommentsFragment.SourceClickHandler holder;
    public final Episode media;
    public final int index;
    public final Dialog dialog;

    public SourceChoiceClickListener(int index, Dialog dialog,
                                     CommentsFragment.SourceClickHandler holder,
                                     Episode media) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsFragment fragment = holder.fragment;
        Context context = fragment.context;
        Episode media = this.media;
        // index must fall inside getStreams(); for example, index 2 plays the third stream, and an
        // out-of-range index throws before the dialog is hidden.
        StreamItem item = (StreamItem) media.getStreams().get(index);
        String streamUrl = item.getLink();
        PlaybackLauncher.playEpisodeWithSettings(context, streamUrl, media, fragment.settings);
        // hide() makes the dialog invisible without dismissing it.
        dialog.hide();
    }
}
