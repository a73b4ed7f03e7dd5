/*
 * Acts on a click in a stream dialog in one of two modes picked by the type argument. Mode 0 plays
 * the stream at the stored index of a content group's first episode with the host's settings. Any
 * other mode opens an episode from a details list, but only when that episode has streaming
 * enabled.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import app.anime.details.DetailsPresenter;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import app.episodes.StreamItem;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;   // EpisodeStreamCallback or DetailsPresenter.EpisodeViewHolder
    public final Object source;   // HomeContent or Episode
    public final int index;
    public final Dialog dialog;

    /**
     * Type 0 needs an EpisodeStreamCallback and a HomeContent; any other type needs a
     * DetailsPresenter.EpisodeViewHolder and an Episode, or the casts fail.
     */
    public StreamOptionClickListener(Object target, Object source, int index, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        switch (this.type) {
            case 0:
                HistoryDeletionHandler.HistoryRemovalHost host = ((EpisodeStreamCallback) this.target).host;
                HomeContent homeContent = (HomeContent) this.source;
                // index selects the stream within the first episode.
                StreamItem stream = ((Episode) homeContent.all().get(0)).getStreams().get(this.index);
                PlaybackLauncher.playEpisodeWithSettings(
                        host.owner.activity,
                        stream.getLink(),
                        (Episode) homeContent.all().get(0),
                        host.owner.appSettings
                );
                this.dialog.dismiss();
                break;

            default:
                DetailsPresenter.EpisodeViewHolder viewHolder = (DetailsPresenter.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.source;
                // Only the value 1 counts as enabled. Any other value keeps the dialog open and
                // passes the not-available string resource instead of opening the episode.
                if (episode.getEnableStream() != 1) {
                    ru_2.g(
                            viewHolder.adapter.context,
                            R.string.stream_is_currently_not_available_for_this_media,
                            viewHolder.adapter.context,
                            0
                    );
                } else {
                    // The same index is handed to the view holder with the episode.
                    viewHolder.onEpisodeClick(episode, this.index);
                    this.dialog.dismiss();
                }
                break;
        }
    }
}
