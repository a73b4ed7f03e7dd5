/*
 * Starts a download of one stream source's link using the media and settings of the view holder's
 * starter.
 */
package detailviews;

import android.view.View;

import app.streams.StreamSource;
import app.common.PlaybackLauncher;

public final class DownloadClickListener implements View.OnClickListener
{
    public final AdsStarter.ViewHolder viewHolder;
    public final StreamSource streamSource;

    public DownloadClickListener(final AdsStarter.ViewHolder viewHolder, final StreamSource streamSource)
    {
        this.viewHolder = viewHolder;
        this.streamSource = streamSource;
    }

    @Override
    public final void onClick(final View view)
    {
        final AdsStarter.ViewHolder viewHolder = this.viewHolder;
        // The link is read from the source at click time, and null and false fill the last two
        // parameters.
        PlaybackLauncher.startDownload(viewHolder.starter.activity, streamSource.getLink(), viewHolder.starter.media, viewHolder.starter.settings, null, false);
    }
}
