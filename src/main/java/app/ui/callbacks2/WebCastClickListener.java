package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import episodes.Episode;

/**
 * The player sheet's Web Video Caster row for a series episode: the picked link of the episode
 * opens in the Web Video Caster app, then the sheet closes.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final CommentsFragment.SourceClickHandler holder;
    public final Episode episode;

    public WebCastClickListener(int index, Dialog dialog, CommentsFragment.SourceClickHandler holder, Episode episode) {
        this.index = index;
        this.dialog = dialog;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.startWebCast(holder.fragment.activity, episode.getStreams().get(index).getLink(),
                episode.getName(), episode.getImageUrl());
        dialog.dismiss();
    }
}
