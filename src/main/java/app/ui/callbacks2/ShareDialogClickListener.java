/*
 * Plays an episode with app settings when a dialog option is clicked, then hides the dialog. Mode
 * 0 takes the URL from the first QualityOption in a list, and the context and settings from an
 * ActionHolder's owner. Any other mode takes data as the URL string and reads context and settings
 * from the outer DetailsPresenter of an EpisodeViewHolder.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.PlaybackLauncher;
import app.anime.details.DetailsPresenter;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final Serializable data;
    public final int mode;
    public final Object source;
    public final Episode item;
    public final Dialog dialog;

    public ShareDialogClickListener(Object source, Serializable data, Episode item, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = source;
        this.data = data;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final CommentsFragment.SourceClickHandler owner = ((ActionHolder) source).owner;
                final Context context = owner.outer.context;
                // An empty option list throws here before anything plays.
                final String streamUrl = ((QualityOption) ((ArrayList) data).get(0)).url;
                final AppSettings settings = owner.outer.settings;

                PlaybackLauncher.playEpisodeWithSettings(context, streamUrl, this.item, settings);

                dialog.hide();
                return;
            }
            default: {
                final DetailsPresenter host = ((DetailsPresenter.EpisodeViewHolder) source).outer;
                final Context hostContext = host.context;
                final AppSettings settings = host.settings;

                // data must be a String in this mode; a list would fail the cast.
                PlaybackLauncher.playEpisodeWithSettings(hostContext, (String) data, this.item, settings);

                dialog.hide();
                return;
            }
        }
    }
}
