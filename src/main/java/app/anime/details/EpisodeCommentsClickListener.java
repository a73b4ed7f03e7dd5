/*
 * Handles one option in a per-episode quality dialog. The QualityPickerCallback leads to the
 * EpisodeViewHolder, and from there to the DetailsPresenter whose context launches the player. No
 * copy of the options is made; the option is read from the caller's list when the tap happens.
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

/**
 * Opens the episode's stream at the quality option at position through
 * PlaybackLauncher.playEpisode, then hides the dialog.
 */
public final class EpisodeCommentsClickListener implements View.OnClickListener {
    /**
     * Only used to reach the row; its own adapter field is the EpisodeViewHolder.
     */
    public final QualityPickerCallback adapter;
    public final Episode episode;
    public final Dialog dialog;
    public final int position;
    public final ArrayList items;

    /**
     * Arguments arrive in a different order than the fields are declared.
     */
    public EpisodeCommentsClickListener(int position, Dialog dialog, ArrayList arrayList, QualityPickerCallback qualityPickerCallback, Episode episode) {
        this.adapter = qualityPickerCallback;
        this.items = arrayList;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter.EpisodeViewHolder episodeViewHolder = this.adapter.adapter;
        Context context = episodeViewHolder.outer.context;
        // position must be a valid index into items, or get throws before anything plays or the
        // dialog hides.
        String str = ((QualityOption) this.items.get(this.position)).url;
        AppSettings settings = episodeViewHolder.outer.settingsProvider;
        PlaybackLauncher.playEpisode(context, str, this.episode);
        this.dialog.hide();
    }
}
