/*
 * Handles the buttons of a stream-choice dialog: each plays the stream at position index and then
 * hides dialog. kind decides how holder and source are cast. Kind 0 plays an Episode through the
 * comments fragment's source handler. Kind 1 launches MX Player for a HomeContent from a
 * PlaybackCallback. Any other kind plays the first episode of the first season of a Media. index
 * is the position of the stream picked earlier in the dialog's list.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import app.ads.ui.EpisodeDetailController;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import seasons.MediaSource2;
import episodes.Episode;

 public final class DialogActionListener implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Object source;
    public final int index;
    public final Dialog dialog;


    public DialogActionListener(Object holder,
                                Object source,
                                int index,
                                Dialog dialog,
                                int kind) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                CommentsFragment.SourceClickHandler holder2 = (CommentsFragment.SourceClickHandler) holder;
                Episode episode2 = (Episode) source;
                // index must lie within the episode's streams, or get throws
                // IndexOutOfBoundsException.
                PlaybackLauncher.playEpisode(holder2.fragment.activity, episode2.getStreams().get(index).getLink(), episode2);
                 this.dialog.hide();
                break;
            case 1:
                PlaybackCallback callback = (PlaybackCallback) this.holder;
                HomeContent series = (HomeContent) this.source;
                // Only the first pass runs. It takes the link at index from the first episode of
                // the series, starts MX Player with that link and the first iterated episode,
                // hides the dialog and breaks. An empty episode list skips playback and leaves the
                // dialog open.
                for (Episode episode : series.all()) {
                    String url = series.all().get(0).getStreams().get(index).getLink();

                    PlaybackLauncher.startMxPlayer(callback.activity, url,episode);
                    this.dialog.hide();
                    break;

                }
                break;
            default:
                EpisodeDetailController.EpisodeListOwner holder3 = (EpisodeDetailController.EpisodeListOwner) this.holder;
                Media media = (Media) this.source;
                // The first season is cast to MediaSource2 and its first episode is used. A Media
                // with no seasons or no episodes throws IndexOutOfBoundsException.
                PlaybackLauncher.playEpisode(holder3.controller.activity, ((MediaSource2) (media.getSeasons().get(0))).getEpisodes().get(0).getStreams().get(index).getLink(),
                        ((MediaSource2) (media.getSeasons().get(0))).getEpisodes().get(0));
                this.dialog.hide();
        }
    }
}
