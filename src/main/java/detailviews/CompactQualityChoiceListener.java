/*
 * Handles a tap in the quality list built by CompactQualityLoadCallback and opens the tapped
 * quality's URL on the originating view holder.
 */
package detailviews;

import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;
import app.streams.StreamSource;

/**
 * Use this class in {@see CompactQualityLoadCallback} for the dialog quality selector
 */
public final class CompactQualityChoiceListener implements DialogInterface.OnClickListener
{
    /**
     * Store here link to callback instance
     */
    public final CompactQualityLoadCallback holder;
    public final StreamSource item;
    /**
     * Same list and order used to build the dialog labels, so a dialog index maps straight to an
     * option.
     */
    public final ArrayList qualities;

    public CompactQualityChoiceListener(final CompactQualityLoadCallback holder, final StreamSource item, final ArrayList qualities)
    {
        this.holder = holder;
        this.item = item;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i)
    {
        // i is the position of the tapped label; index 2, for example, reads the third option's
        // URL.
        final String url = ((QualityOption)this.qualities.get(i)).url;
        // holder.holder reaches the view holder that started the link lookup, through the
        // callback.
        this.holder.holder.openStream(this.item, url);
    }
}
