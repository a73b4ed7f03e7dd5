package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

/**
 * The mini-play sheet's play button of a series episode: the episode plays as from its row's play
 * button (the stream, login and access checks of PlayClickListener), then the sheet closes.
 */
public final class AnimeVlcClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final CommentsFragment.SourceClickHandler holder;
    public final Episode episode;

    public AnimeVlcClickListener(int position, Dialog dialog, CommentsFragment.SourceClickHandler holder, Episode episode) {
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        new PlayClickListener(holder, episode, position, 0).onClick(view);
        dialog.dismiss();
    }
}
