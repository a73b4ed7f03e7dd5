/*
 * Plays the first resolved quality link of an episode through the history host and then hides the
 * quality dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;

import java.util.ArrayList;

import tf.HomeContent;
import quality.QualityOption;

public final class HistoryActionClickListener2 implements View.OnClickListener {
    public final MediaDetailsDialogHolder holder;
    public final HomeContent episodes;
    public final History history;
    /**
     * Index of the stream within the episode, passed on to playback; it does not pick the link.
     */
    public final int position;
    public final ArrayList links;
    public final Dialog dialog;

    // Constructor
    public HistoryActionClickListener2(MediaDetailsDialogHolder holder, HomeContent episodes, History history, int position, ArrayList links, Dialog dialog) {
        this.holder = holder;
        this.episodes = episodes;
        this.history = history;
        this.position = position;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeHolder episodeHolder = this.holder.episodeHolder;
        HistoryDeletionHandler.HistoryRemovalHost host = episodeHolder.historyHost;
        // This is always the first QualityOption, whatever was clicked; an empty list throws
        // IndexOutOfBoundsException.
        String link = ((QualityOption) links.get(0)).url;
        HistoryDeletionHandler.HistoryRemovalHost.playResolvedEpisode(host, this.episodes, this.history, position, link);
        // hide keeps the dialog object alive instead of dismissing it.
        dialog.hide();
    }
}
