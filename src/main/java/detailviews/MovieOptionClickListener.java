/*
 * Plays a URL for the starter's media, then dismisses the dialog that held the option.
 */
package detailviews;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

public final class MovieOptionClickListener implements View.OnClickListener
{
    public final AdsStarter.ViewHolder viewHolder;
    public final String url;
    public final Dialog dialog;

    public MovieOptionClickListener(final AdsStarter.ViewHolder viewHolder, final String url, final Dialog dialog)
    {
        this.viewHolder = viewHolder;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view)
    {
        // Playback starts before the dismiss, so the dialog stays open while playMedia runs.
        PlaybackLauncher.playMedia(this.viewHolder.starter.activity, this.url, this.viewHolder.starter.media);
        this.dialog.dismiss();
    }
}
