/*
 * Runs one of two playback actions from a dialog, chosen by a type code. Type 0 opens a stream
 * source on an ads view holder and dismisses the dialog. Any other type plays a latest-episode
 * link from an episode details screen and only hides the dialog.
 */
package detailviews;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import app.streams.StreamSource;
import app.common.PlaybackLauncher;

public final class MultiActionClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    public final Object argument;
    public final Dialog dialog;

    public MultiActionClickListener(final Object target, final Object argument, final Dialog dialog, final int type)
    {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view)
    {
        final Dialog dialog = this.dialog;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (this.type)
        {
            // The stream's own link serves as the URL, so the source and URL always match.
            case 0:
                final AdsStarter.ViewHolder viewHolder = (AdsStarter.ViewHolder)target;
                final StreamSource source = (StreamSource)argument;
                viewHolder.openStream(source, source.getLink());
                dialog.dismiss();
                return;
            default:
                final EpisodeDetailsActivity activity = (EpisodeDetailsActivity)target;
                final LatestEpisodes episodes = (LatestEpisodes)argument;
                PlaybackLauncher.playLatestEpisode(activity, episodes.getLink(), episodes);
                // hide keeps the dialog instance so it can be shown again, whereas dismiss in case
                // 0 removes it.
                dialog.hide();
        }
    }
}
