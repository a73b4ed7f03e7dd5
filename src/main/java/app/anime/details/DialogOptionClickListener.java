/*
 * Click handler that plays the QualityOption at index in links for the stored episode through
 * PlaybackLauncher.playEpisodeWithSettings. It passes the context and the settings provider, both
 * reached through owner.adapter.outer, and hides the dialog once playback has been handed off.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final ArrayList links;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;

    public DialogOptionClickListener(int i, Dialog dialog2, ArrayList arrayList, QualityPickerCallback bottomSheetButtonClickListener, Episode episode2) {
        this.owner = bottomSheetButtonClickListener;
        this.links = arrayList;
        this.index = i;
        this.episode = episode2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        QualityPickerCallback bottomSheetButtonClickListener = this.owner;
        PlaybackLauncher.playEpisodeWithSettings(bottomSheetButtonClickListener.adapter.outer.context, ((QualityOption) this.links.get(this.index)).url, this.episode, bottomSheetButtonClickListener.adapter.outer.settingsProvider);
        // Hiding runs after the launch call, so an exception from the lookup or the launch leaves
        // the dialog on screen.
        this.dialog.hide();
    }
}
