/*
 * Plays a latest-episode entry when a dialog button is pressed and then hides the dialog. Kind 0
 * expects an EpisodeDetailsActivity as owner and plays through it; any other kind expects a
 * StreamLinkObserver and plays through EpisodeAdapter.LatestEpisodesActions with the observer's
 * host.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import app.ads.ui.EpisodeAdapter;
import app.ads.ui.StreamLinkObserver;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public EpisodeDialogClickListener(Object owner, LatestEpisodes episodes, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Dialog r_1 = dialog;
        final LatestEpisodes r_3 = episodes;
        final Object r_2 = owner;
        switch (kind) {
            case 0: {
                final EpisodeDetailsActivity detailsActivity = (EpisodeDetailsActivity) r_2;
                detailsActivity.playEpisode(r_3, r_3.getLink());
                r_1.hide();
                return;
            }
            // Every kind other than 0 comes here, so a wrong kind value casts owner to
            // StreamLinkObserver and throws.
            default: {
                final StreamLinkObserver observer = (StreamLinkObserver) r_2;
                final String link = r_3.getLink();
                EpisodeAdapter.LatestEpisodesActions.playEpisode(observer.host, r_3, link);
                r_1.hide();
                return;
            }
        }
    }
}
