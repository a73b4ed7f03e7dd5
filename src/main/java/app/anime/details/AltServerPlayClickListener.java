/*
 * Handles a tap in the server dialog for one episode. It reaches the presenter's context through
 * the quality-picker callback's view holder, then hands the URL and the Episode to
 * PlaybackLauncher.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.PlaybackLauncher;
import episodes.Episode;
import quality.QualityOption;
import settings.AppSettings;

import java.util.ArrayList;

/**
 * Plays the first link through PlaybackLauncher.playEpisode, then hides the server dialog.
 */
public final class AltServerPlayClickListener implements View.OnClickListener {
    public final QualityPickerCallback linksListener;
    public final ArrayList links;
    public final Episode episode;
    public final Dialog dialog;

    public AltServerPlayClickListener(QualityPickerCallback linksListener, ArrayList arrayList, Episode source, final Dialog dialog2) {
        this.linksListener = linksListener;
        this.links = arrayList;
        this.episode = source;
        this.dialog = dialog2;
    }


    @Override
    public final void onClick(View view) {
        DetailsPresenter.EpisodeViewHolder viewHolder = linksListener.viewHolder;
        Context context = viewHolder.owner.context;
        // Index 0 is read whichever option was tapped; an empty list throws here, before playback
        // starts and before the dialog is hidden.
        String url = ((QualityOption) links.get(0)).url;
        AppSettings settingsProvider = viewHolder.owner.settingsProvider;
        PlaybackLauncher.playEpisode(context, url, episode);
        // hide() keeps the Dialog object alive rather than dismissing it.
        dialog.hide();
    }


}
