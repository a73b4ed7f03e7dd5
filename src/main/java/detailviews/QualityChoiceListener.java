/*
 * Handles a tap in the quality list built by QualityLoadCallback and plays the tapped quality's
 * URL through the view holder's static playUrl. It then logs the URL.
 */
package detailviews;

import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;
import timber.log.Timber;
import app.streams.StreamSource;

/**
 * Use this class in {@see QualityLoadCallback} for the dialog quality selector
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener
{
    /**
     * Store here link to callback instance
     */
    public final QualityLoadCallback holder;
    public final StreamSource item;
    /**
     * Same list and order used to build the dialog labels, so a dialog index maps straight to an
     * option.
     */
    public final ArrayList qualities;

    public QualityChoiceListener(final QualityLoadCallback holder, final StreamSource item, final ArrayList qualities)
    {
        this.holder = holder;
        this.item = item;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i)
    {
        // holder here is the callback; holder.holder below is the view holder that playUrl works
        // on.
        final QualityLoadCallback holder = this.holder;
        final ArrayList qualities = this.qualities;
        // i is the position of the tapped label; index 0, for example, reads the first option's
        // URL.
        final String url = ((QualityOption)qualities.get(i)).url;
        AdsStarter.ViewHolder.playUrl(holder.holder, this.item, url);
        // With an empty argument array, Timber logs the URL as given without formatting it, so a
        // '%' in the URL is not read as a format specifier.
        Timber.d(((QualityOption)qualities.get(i)).url, new Object[0]);
    }
}
