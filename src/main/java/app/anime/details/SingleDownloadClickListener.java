/*
 * Starts a download of one episode from a quality dialog. It passes the first QualityOption's URL,
 * the presenter's context and settings, and the stored episode to PlaybackLauncher.startDownload,
 * then hides the dialog.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.common.PlaybackLauncher;

import quality.QualityOption;

import episodes.Episode;

import settings.AppSettings;

public final class SingleDownloadClickListener implements View.OnClickListener {
    public final QualityPickerCallback adapter;
    public final Dialog dialog;
    public final Episode episode;
    /**
     * Holds QualityOption entries, and only the first one is read.
     */
    public final ArrayList episodes;

    public SingleDownloadClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, Episode episode, Dialog dialog) {
        this.adapter = qualityPickerCallback;
        this.episodes = arrayList;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter.EpisodeViewHolder episodeViewHolder = this.adapter.adapter;
        Context context = episodeViewHolder.outer.context;
        // With no stored position the first option is always used. An empty list throws before the
        // download starts or the dialog hides.
        String str = ((QualityOption) this.episodes.get(0)).url;
        AppSettings settings = episodeViewHolder.outer.settingsProvider;
        // The media argument is null, so the download is described by the episode and the
        // settings.
        PlaybackLauncher.startDownload(context, str, null, settings, this.episode, true);
        this.dialog.hide();
    }
}
