/*
 * A single click listener that branches on an integer action code and casts target and payload to
 * the types that code expects. Codes 0 and 1 open settings, from the player or from an episode
 * adapter, and dismiss the dialog passed as payload. Code 2 fetches series details for a featured
 * item and hands them to SerieDetailsOpenObserver. Any other code opens anime details for a media
 * item.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivity;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.HorizontalMediaAdapter;
import app.ads.ui.EpisodeAdapter;
import app.ads.ui.SerieDetailsOpenObserver;
import helpers.CastSessionHelper;
import io.reactivex.schedulers.Schedulers;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and fixes what target and payload must be; a mismatch makes
     * the casts throw ClassCastException.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int act, Object b1, Object b2) {
        action = act;
        target = b1;
        payload = b2;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                EasyPlexMainPlayer context = (EasyPlexMainPlayer)target;
                context.startActivity(new Intent(context , SettingsActivity.class));
                ((Dialog)payload).dismiss();
                break;
            case 1:
                EpisodeAdapter adapter = ((EpisodeAdapter.LatestEpisodesActions)target).adapter;
                adapter.activity.startActivity(new Intent(adapter.activity , SettingsActivity.class));
                ((Dialog)payload).dismiss();
                break;
            case 2:
                var o = (EpisodeDetailController.EpisodeListOwner)target;
                var hold_2 = (Featured)payload;
                // The featured id is turned into a string for getSerieDetails. The request is
                // subscribed on the io scheduler and passes through
                // CastSessionHelper.observeOnMain before the owner's observer receives it.
                CastSessionHelper.observeOnMain(o.controller.repository.getSerieDetails(String.valueOf(hold_2.getFeaturedId())).subscribeOn(Schedulers.io())).subscribe(new SerieDetailsOpenObserver(o));
                break;
            default:
                var adapter_2 = (HorizontalMediaAdapter)target;
                Context mediaContext = adapter_2.context;
                Intent intent = new Intent(mediaContext, AnimeDetailsActivity.class);
                // The media item travels under the extra key "movie".
                intent.putExtra("movie", (Media) payload);
                mediaContext.startActivity(intent);
        }
    }
}
