/*
 * One click handler class serves two cases, chosen by kind. With kind 0, observer is a media
 * details callback and payload is a Media, and the video at position is played. With any other
 * kind, they are an episode holder and a HomeContent, and stream number position of the first
 * episode is played. Both branches hide the dialog afterwards.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.dialogs.actions.DetailsPresenter.DetailsHistoryHandler.EpisodeHolder;
import app.dialogs.actions.DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback;
import episodes.Episode;
import app.episodes.StreamItem;
import tf.HomeContent;
import io.reactivex.Observer;

public final class IndexedClickListener implements View.OnClickListener {

    /**
     * The constructor takes this last. It must match the concrete types of observer and payload,
     * or the casts throw ClassCastException on click.
     */
    public final int kind;
    public final Observer observer;
    public final Object payload;
    public final int position;
    public final Dialog dialog;

    public IndexedClickListener(Observer observer, Object payload, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.observer = observer; this.payload = payload; this.position = position; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MediaDetailsCallback owner = (MediaDetailsCallback) observer;
                DetailsPresenter.DetailsHistoryHandler handler = owner.historyHandler;
                // Example: position 2 plays getVideos().get(2), so position must be below the list
                // size.
                PlaybackLauncher.playMedia(handler.presenter.activity,
                        ((Media) payload).getVideos().get(this.position).getLink(),
                        (Media) payload);
                dialog.hide();
                break;
            }
            default: {
                EpisodeHolder owner = (EpisodeHolder) observer;
                DetailsPresenter.DetailsHistoryHandler handler = owner.historyHandler;
                // Here position indexes the streams of episode 0, not the episodes.
                PlaybackLauncher.playEpisode(handler.presenter.activity,
                        ((StreamItem) ((Episode) ((HomeContent) payload).getEpisodes().get(0)).getStreams().get(position)).getLink(),
                        (Episode) ((HomeContent) payload).getEpisodes().get(0));
                dialog.hide();
                break;
            }
        }
    }
}
