package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.episodes.StreamItem;
import episodes.Episode;

/**
 * The Web Video Cast row of a featured slide's player choice: the picked link of the title's
 * first episode goes to that app (or its store page), then the sheet hides.
 */
public final class DelayedRunnable implements View.OnClickListener {
    public final EpisodeDetailController.EpisodeListOwner holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public DelayedRunnable(EpisodeDetailController.EpisodeListOwner holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) media.getSeasons().get(0).getEpisodes().get(0);
        String link = ((StreamItem) episode.getStreams().get(index)).getLink();
        PlaybackLauncher.startWebCast(holder.controller.activity, link, episode.getName(), episode.getImageUrl());
        dialog.hide();
    }
}
