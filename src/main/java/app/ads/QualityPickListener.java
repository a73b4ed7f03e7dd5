/*
 * Handles a pick in an episode quality dialog. The chosen index selects both the quality option's
 * URL and the episode stream at that same index. Both go, with the stored position, to the episode
 * holder's recordPlayback.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 parent;
    public final Episode item;
    public final ArrayList qualities;
    public final int position;

    public QualityPickListener(QualitySelectionCallback2 parent, Episode item, ArrayList qualities, int position) {
        this.parent = parent;
        this.item = item;
        this.qualities = qualities;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback2 vh = parent;
        // getClass() throws NullPointerException when parent is null, before any list is read.
        vh.getClass();
        String quality = ((QualityOption) qualities.get(which)).url;
        Episode episode = item;
        // The streams list is indexed in step with the qualities list, so it needs at least which
        // + 1 entries; for example, picking entry 2 reads stream 2.
        StreamItem streamItem = episode.getStreams().get(which);
        vh.callback.recordPlayback(position, quality, episode, streamItem);
    }
}
