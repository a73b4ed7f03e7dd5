/*
 * Click handler for one quality option in a picker dialog. On click it takes the QualityOption at
 * the stored index in the shared link list and starts playback of its URL for the stored episode
 * through PlaybackLauncher.playEpisode, using the context reached through owner.adapter.outer. It
 * then hides the dialog.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import java.util.ArrayList;

import settings.AppSettings;
import episodes.Episode;
import quality.QualityOption;

public final class DialogActionClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final ArrayList links;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;

    public DialogActionClickListener(int i, Dialog dialog2, ArrayList arrayList, QualityPickerCallback bottomSheetButtonClickListener, Episode episode2) {
        this.owner = bottomSheetButtonClickListener;
        this.links = arrayList;
        this.index = i;
        this.episode = episode2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        QualityPickerCallback bottomSheetButtonClickListener = this.owner;
        AppSettings settingsProvider = bottomSheetButtonClickListener.adapter.outer.settingsProvider;
        // The index must lie within links; otherwise get throws before the dialog is hidden, and
        // the picker stays open.
        PlaybackLauncher.playEpisode(bottomSheetButtonClickListener.adapter.outer.context, ((QualityOption) this.links.get(this.index)).url, this.episode);
        this.dialog.hide();
    }
}
