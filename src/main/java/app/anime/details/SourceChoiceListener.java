/*
 * Dialog choice handler that adds an episode to the download queue with the chosen quality.
 */
package app.anime.details;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;

public final class SourceChoiceListener implements DialogInterface.OnClickListener {

    public final AddDownloadCallback owner;
    public final Episode episode;
    public final ArrayList sources; public final List links;
    public final int playerMode;

    public SourceChoiceListener(AddDownloadCallback owner, Episode episode, ArrayList sources, List links, int playerMode) {
        this.owner = owner; this.episode = episode; this.sources = sources; this.links = links; this.playerMode = playerMode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddDownloadCallback owner = this.owner;
        // which selects the quality, but the stream link is picked by playerMode, not by the
        // choice. For example, choosing row 2 with playerMode 0 queues quality 2 with link 0.
        String quality = ((QualityOption) sources.get(which)).value;
        StreamItem link = (StreamItem) links.get(playerMode);
        owner.downloadHandler.addToDownloadQueue(episode, quality, link);
    }
}
