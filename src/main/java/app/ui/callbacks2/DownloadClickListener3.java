/*
 * Starts playback of a chosen stream from a dialog button and then hides the dialog. The mode
 * decides how the Object fields are cast. Mode 0 reads target as a PlaybackCallback and data as a
 * HomeContent. Any other mode reads target as an EpisodeListOwner and data as a Media. In both
 * paths, index picks the stream on the first episode, and PlaybackLauncher.playEpisode receives
 * the owning activity, that stream's link and the episode.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import app.episodes.StreamItem;
import seasons.MediaSource2;
import app.ads.ui.EpisodeDetailController;

public final class DownloadClickListener3 implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;
    public final int index;

    public final Dialog dialog;

    public DownloadClickListener3(Object target, Object data, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PlaybackCallback callback = (PlaybackCallback)target;
                HomeContent content = (HomeContent) data;
                // One launch runs, for the first episode. The link is read from the first episode's
                // videos at index.
                for (Episode episodeItem : content.getEpisodes()) {
                    // The URL is taken from element 0, while episodeItem is the loop variable; the
                    // break after one pass makes both refer to the first episode.
                    String url = ((StreamItem) ((Episode) content.getEpisodes().get(0)).getStreams().get(this.index)).getLink();
                    SerieDetailsActivity activity = callback.activity;
                    PlaybackLauncher.playEpisode(activity, url, episodeItem);
                    dialog.hide();
                    break;
                }
                // An empty episode list skips the loop, so nothing plays and the dialog stays
                // shown.
                break;
            default:
                FragmentActivity context = ((EpisodeDetailController.EpisodeListOwner)target).this$0.activity;
                Media media = (Media) data;
                // Season 0, episode 0 supplies both the link and the episode; an empty list throws
                // at get(0) before hide runs.
                PlaybackLauncher.playEpisode(context, ((StreamItem) ((Episode) ((MediaSource2) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.index)).getLink(), (Episode) ((MediaSource2) media.getSeasons().get(0)).getEpisodes().get(0));
                dialog.hide();
                break;
        }
    }
}
