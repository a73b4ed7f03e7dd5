/*
 * Handles a tap in an episode's link list. The chosen QualityOption's link is played through the
 * holder's recordPlayback, with the stream at sourceIndex supplying the server and quality
 * details.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import qualities.QualityOption;

public final class SourceSelectClickListener implements DialogInterface.OnClickListener{
    public final EpisodeLinkCallback owner;
    public final Episode episode;
    public final ArrayList sources;

    public final int position;
    public final int sourceIndex;


    public SourceSelectClickListener(EpisodeLinkCallback owner, Episode episode, ArrayList sources, int position, int sourceIndex) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;

        this.position = position;
        this.sourceIndex = sourceIndex;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int j) {

        String sourceLabel = ((QualityOption) sources.get(j)).link;
        // position is passed as recordPlayback's sourceIndex, while this object's sourceIndex
        // picks the stream.
        owner.holder.recordPlayback(position, sourceLabel, episode, episode.getStreams().get(sourceIndex));


    }
}
