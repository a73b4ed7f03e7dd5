/*
 * Plays the stream at a stored index from the first episode of a content group, for one of two
 * callers chosen by the constructor. Type 0 goes through the history host with a History entry and
 * the index. Type 1 goes through PlaybackLauncher with a LatestEpisodes item. Both then hide the
 * dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.model.episode.LatestEpisodes;

import app.ads.ui.EpisodeAdapter;
import app.ads.ui.StreamLinkObserver;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import io.reactivex.Observer;
import settings.AppSettings;

public final class PlayerOptionClickListener3 implements View.OnClickListener {
    public final int type;
    /**
     * Held as Observer because both caller types are assignable to it; the type field says which
     * cast is valid.
     */
    public final Observer target;   // Can be EpisodeDetailsCallback or StreamLinkObserver
    public final HomeContent episodes;
    /**
     * Parcelable is the common type for History and LatestEpisodes, and type decides the cast.
     */
    public final Parcelable history;     // Can be History or LatestEpisodes
    public final int position;
    public final Dialog dialog;

    // Constructor for EpisodeDetailsCallback
    public PlayerOptionClickListener3(EpisodeDetailsCallback target, HomeContent episodes, History history, int position, Dialog dialog) {
        this.type       = 0;
        this.target     = target;
        this.episodes   = episodes;
        this.history    = history;
        this.position   = position;
        this.dialog     = dialog;
    }

    // Constructor for StreamLinkObserver
    public PlayerOptionClickListener3(int position, Dialog dialog, LatestEpisodes history, HomeContent episodes, StreamLinkObserver target) {
        this.type       = 1;
        this.target     = target;
        this.episodes   = episodes;
        this.position   = position;
        this.history    = history;
        this.dialog     = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                EpisodeDetailsCallback presenter = (EpisodeDetailsCallback) this.target;
                HomeContent episodeSet = this.episodes;
                // position indexes the first episode's streams. Example: position 2 plays the
                // third stream's link.
                String streamUrl = episodeSet.all().get(0).getStreams().get(this.position).getLink();
                HistoryDeletionHandler.HistoryRemovalHost.playEpisode(
                        presenter.host,
                        episodeSet,
                        (History) this.history,
                        this.position,
                        streamUrl
                );
                this.dialog.hide();
                break;

            default:
                EpisodeAdapter.LatestEpisodesActions actions = ((StreamLinkObserver) this.target).host;
                FragmentActivity activity = actions.adapter.activity;
                // Same link lookup as type 0, but playback goes to the adapter's activity with the
                // latest-episode record instead of the history host.
                String streamUrl2 = this.episodes.all().get(0).getStreams().get(this.position).getLink();
                AppSettings settings = actions.adapter.appSettings;
                PlaybackLauncher.playLatestEpisode(
                        activity,
                        streamUrl2,
                        (LatestEpisodes) this.history
                );
                this.dialog.hide();
                break;
        }
    }
}
