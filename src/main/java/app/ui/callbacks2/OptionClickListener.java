/*
 * Plays one stream chosen from a quality list for a single Episode and hides the dialog. The URL
 * is the QualityOption at position. The context and AppSettings come from the CommentsFragment
 * reached through the StreamSelectCallback's owner, and all are passed to
 * PlaybackLauncher.playEpisodeWithSettings.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.PlaybackLauncher;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;

import java.util.ArrayList;

public final class OptionClickListener implements View.OnClickListener {
    private final ArrayList items;
    private final StreamSelectCallback chooser;
    private final Dialog dialog;
    private final Episode episode;
    private final int position;

    public OptionClickListener(StreamSelectCallback b1, ArrayList<QualityOption> options, int castPosition, Episode episode, Dialog alertDialog) {
        chooser = b1;
        this.items = options;
        this.position = castPosition;
        this.episode = episode;
        this.dialog = alertDialog;
    }
    @Override
    public final void onClick(View v) {
        CommentsFragment.SourceClickHandler b1 = chooser.owner;
        Context context = b1.host.context;
        // Read at click time, so the list must still hold an entry at position; otherwise
        // IndexOutOfBoundsException is thrown and the dialog stays shown.
        String url = ((ArrayList<QualityOption>) items).get(position).url;
        AppSettings settings = b1.host.settings;
        PlaybackLauncher.playEpisodeWithSettings(context, url, episode, settings);

        dialog.hide();
    }
}
