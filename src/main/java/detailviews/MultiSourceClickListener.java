/*
 * Plays a chosen source from a dialog. A type code picks how the target, argument and extra
 * objects are cast and which URL and episode are used. Type 0 opens a stream with an explicit URL
 * and dismisses the dialog. Types 1, 2 and the default each take the first quality option's URL
 * and only hide the dialog. They differ in where they find the activity and the episode.
 */
package detailviews;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.dialogs.actions.StreamResolveCallback;
import episodes.Episode;
import app.ui.callbacks2.EpisodeQualityCallback;
import quality.QualityOption;
import app.dialogs.actions.DetailsPresenter;
import seasons.MediaSource2;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.StreamFallbackCallback;
import app.streams.StreamSource;
import tf.HomeContent;
import app.common.PlaybackLauncher;

public final class MultiSourceClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    public final Object argument;
    /**
     * Holds the URL string for type 0, the LatestEpisodes for type 1, a HomeContent for type 2, or
     * a Media otherwise.
     */
    public final Object extra;
    public final Dialog dialog;

    public MultiSourceClickListener(final Object target, final Object argument, final Object extra, final Dialog dialog, final int type)
    {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view)
    {
        switch (this.type)
        {
            // Unlike the other cases, the URL comes from extra rather than from the source's own
            // link.
            case 0:
                ((AdsStarter.ViewHolder)this.target).openStream((StreamSource)this.argument, (String)this.extra);
                this.dialog.dismiss();
                return;
            case 1:
                // Only the first entry of the quality list is used, so the list must hold at least
                // one option.
                final String link = ((QualityOption)((ArrayList)this.argument).get(0)).url;
                final EpisodeDetailsActivity activity = ((EpisodeQualityCallback)this.target).activity;
                PlaybackLauncher.playLatestEpisode(activity, link, (LatestEpisodes)this.extra);
                this.dialog.hide();
                return;
            case 2:
                // this$1 and this$0 are outer-instance references of nested classes, walked back
                // to the activity.
                final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback handler = ((StreamResolveCallback)this.target).handler;
                // Plays the first quality's URL with the first episode of the HomeContent's
                // episode list.
                PlaybackLauncher.playEpisode(handler.this$1.this$0.activity, ((QualityOption)((ArrayList)this.argument).get(0)).url, (Episode)((HomeContent)this.extra).getEpisodes().get(0));
                this.dialog.hide();
                return;
            default:
                // Any type above 2 falls here, and val$d is the episode list owner captured by the
                // callback.
                final EpisodeDetailController.EpisodeListOwner holder = ((StreamFallbackCallback)this.target).val$d;
                // Picks the first episode of the media's first season, so both lists must be
                // non-empty.
                PlaybackLauncher.playEpisode(holder.this$0.activity, ((QualityOption)((ArrayList)this.argument).get(0)).url, (Episode)((MediaSource2)((Media)this.extra).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
        }
    }
}
