/*
 * When the dialog button is clicked, starts a download of the stored link for the stored episode
 * through PlaybackLauncher.startDownload. The call uses the presenter's context, media and
 * settings, and the dialog is dismissed afterwards.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

public final class ConfirmActionClickListener implements View.OnClickListener {
    public final DetailsPresenter owner;
    public final String link;
    public final episodes.Episode item;
    public final Dialog dialog;

    public ConfirmActionClickListener(DetailsPresenter owner, String link, episodes.Episode item, Dialog dialog) {
        this.owner = owner;
        this.link = link;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlaybackLauncher.startDownload(this.owner.context, this.link, this.owner.media, this.owner.settingsManager, this.item, true);
        this.dialog.dismiss();
    }
}
