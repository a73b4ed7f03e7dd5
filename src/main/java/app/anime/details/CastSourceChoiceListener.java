/*
 * Handles a pick from an episode's quality list and routes playback. A connected cast session gets
 * the queue popup; otherwise the player setting chooses between the external player chooser and
 * the internal player.
 */
package app.anime.details;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;

import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;

public final class CastSourceChoiceListener implements DialogInterface.OnClickListener {

    public final DetailsPresenter.EpisodeViewHolder.SourcePicker holder;
    public final Episode episode;
    public final ArrayList sources;
    public final int playerMode;

    public CastSourceChoiceListener(DetailsPresenter.EpisodeViewHolder.SourcePicker holder, Episode episode,
                                    ArrayList sources, int playerMode) {
        this.holder = holder; this.episode = episode; this.sources = sources; this.playerMode = playerMode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailsPresenter.EpisodeViewHolder holder = this.holder.itemHolder;
        // The session is looked up at click time, so a cast connection made after the dialog
        // opened is still used.
        CastContext castContext = CastContext.getSharedInstance(holder.presenter.context);
        SessionManager sessionManager = castContext.getSessionManager();
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null && session.isConnected()) {
            // which is the row index in the dialog, so the dialog's rows must be in the same order
            // as sources.
            String quality = ((QualityOption) sources.get(which)).value;
            holder.showQueuePopup3(episode, session, quality);
            return;
        }
        // A setting value of 1 opens the player chooser; any other value plays internally using
        // the episode's first stream, which must exist.
        int playerType = holder.presenter.settingsProvider.getSettings().getPlayerChooser();
        if (playerType == 1) {
            String quality = ((QualityOption) sources.get(which)).value;
            holder.showPlayerChooser(episode, playerMode, quality);
        } else {
            String quality = ((QualityOption) sources.get(which)).value;
            holder.playInternally(playerMode, quality, episode, (StreamItem) episode.getStreams().get(0));
        }
    }
}
