/*
 * Click handler shared by several dialogs; it starts playback of an episode and then hides its
 * dialog. The mode fixed at construction decides how the three untyped fields are cast and where
 * the link or quality and the episode come from. If the objects passed do not match the mode, the
 * cast fails with a ClassCastException at click time. Mode 1 hands off to the latest-episodes play
 * action instead of calling PlaybackLauncher directly.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.ui.EpisodeAdapter;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner.EpisodeListBridge;
import app.ads.ui.QualitySelectionCallback2;
import app.common.PlaybackLauncher;
import episodes.Episode;
import seasons.MediaSource2;
import quality.QualityOption;
import settings.AppSettings;

public final class ButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final Object holder; // mode 0: EpisodeItemHolder; mode 1: QualitySelectionCallback2; mode 2: EpisodeListOwner; other modes: EpisodeListBridge
    public final Object latest; // mode 0 and 2: link; mode 1: LatestEpisodes; other modes: quality list
    public final Object episode; // mode 0: Episode; mode 1: quality list; mode 2 and other modes: Media
    public final Dialog dialog;

    /**
     * Argument order is holder, latest, episode, dialog, mode. The casts in onClick rely on each
     * slot holding the type its field comment lists for that mode.
     */
    public ButtonClickListener(Object holder, Object latest, Object episode, Dialog dialog, int mode) {
        this.mode = mode; this.holder = holder; this.latest = latest; this.episode = episode; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            DetailsPresenter.EpisodeViewHolder holder = (DetailsPresenter.EpisodeViewHolder) this.holder;
            PlaybackLauncher.playEpisode(holder.presenter.context, (String) latest, (Episode) episode);
            dialog.hide();
            return;
        } else if (mode == 1) {
            QualitySelectionCallback2 callback = (QualitySelectionCallback2) this.holder;
            // Mode 1 always takes the first quality option; an empty list throws
            // IndexOutOfBoundsException here.
            String quality = ((QualityOption) ((ArrayList) episode).get(0)).value;
            EpisodeAdapter.LatestEpisodesActions.onPlay(callback.owner, (LatestEpisodes) latest, quality);
            dialog.hide();
            return;
        }
        else if (mode != 2) {
            EpisodeDetailController.EpisodeListOwner listOwner = ((EpisodeListBridge) this.holder).owner;
            FragmentActivity activity = listOwner.controller.activity;
            String quality = ((QualityOption) ((ArrayList) latest).get(0)).value;
            Episode first = (Episode) ((MediaSource2) ((Media) this.episode).getSeasons().get(0)).getStreams().get(0);
            AppSettings settingsProvider = listOwner.controller.settingsProvider;
            PlaybackLauncher.playEpisode(activity, quality, first);
            dialog.hide();
            return;
        }
        // Mode 2 differs from the branch above only in that latest already holds the link as a
        // plain string.
        EpisodeDetailController.EpisodeListOwner episodeListOwner = (EpisodeDetailController.EpisodeListOwner) this.holder;
        FragmentActivity activity = episodeListOwner.controller.activity;
        String quality = (String) latest;
        Episode episode = (Episode) ((MediaSource2) ((Media) this.episode).getSeasons().get(0)).getStreams().get(0);
        PlaybackLauncher.playEpisode(activity, quality, episode);
        dialog.hide();
    }
}
