package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

/**
 * The player sheet's built-in player row for a series episode: the picked link plays in the app's
 * own player (which records the series' history), then the sheet closes.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final CommentsFragment.SourceClickHandler holder;
    public final Episode episode;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public EasyplexClickListener(CommentsFragment.SourceClickHandler holder, Episode episode, int position, int index, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        holder.startPlayer(position, episode.getStreams().get(index).getLink(), episode, episode.getStreams().get(index));
        dialog.hide();
    }
}
