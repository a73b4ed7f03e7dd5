/*
 * Forwards a tapped source row to the click handler's listener with the chosen URL, the episode,
 * the stored index and the stream at the same row.
 */
package app.ads;

import android.content.DialogInterface;

import app.episodes.Episode;
import app.episodes.StreamItem;
import app.qualities.QualityOption;

import java.util.ArrayList;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.AppLovinAdsHolder.ClickHandler parent; public final Episode source; public final ArrayList sources; public final int index;
    public SourceClickListener(final EpisodeAdapter.AppLovinAdsHolder.ClickHandler parent, final Episode episode, final ArrayList arrayList, final int num) {
        this.parent = parent; this.source = episode; this.sources = arrayList;
        this.index = num;
    }
    @Override
    public final void onClick(DialogInterface d, int i2) {
        // The row number indexes both the source list and the episode's streams, so the two lists
        // must share order and length.
        parent.listener.onStreamSelected(index, ((QualityOption)sources.get(i2)).url, source,
                (StreamItem) source.getStreams().get(i2));
    }
}
