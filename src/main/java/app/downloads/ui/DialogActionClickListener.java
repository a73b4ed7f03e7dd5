/*
 * Click handler for a dialog button that starts playback and then hides the dialog, with
 * actionType deciding how the three untyped objects are read. With 0, source is a
 * DownloadMediaObserver, data a Download and payload a String, all handed to playDownload. With 1,
 * the first QualityOption's url plays the LatestEpisodes payload through the activity of the
 * callback owner's adapter. Any other value plays the first episode of the first season of a Media
 * payload through the EpisodeDetailController's activity.
 */
package app.downloads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import seasons.MediaSource2;
import app.common.PlaybackLauncher;
import quality.QualityOption;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.QualitySelectionCallback2;
import episodes.Episode;

public final class DialogActionClickListener  implements View.OnClickListener{
    /**
     * The meaning of source, data and payload depends on actionType; a mismatch fails with
     * ClassCastException in onClick before the dialog is hidden.
     */
    public final Object source;
    public final Object data;
    public final Object payload;
    public final Dialog dialog;

    public final int actionType;

    public DialogActionClickListener(Object o1, Object o2, Object o3,  Dialog dialog, int i){
        this.actionType = i;
        this.source = o1;
        this.data = o2;
        this.payload = o3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType){
            case 0: {
                DownloadMediaObserver holder;
                Download download;
                holder = (DownloadMediaObserver) source;
                download = (Download) data;
                holder.playDownload(download, (String) payload);
                // The dialog is hidden rather than dismissed once playback has been requested.
                dialog.hide();
                return;
            }case 1: {
                QualitySelectionCallback2 cb;
                cb = (QualitySelectionCallback2) source;
                FragmentActivity activity = cb.owner.adapter.activity;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException before playback or hiding.
                String url = ((ArrayList<QualityOption>) data).get(0).url;
                PlaybackLauncher.playLatestEpisode(activity, url, (LatestEpisodes) payload);
                this.dialog.hide();
                return;
            }default:
                EpisodeDetailController.EpisodeListOwner.EpisodeListBridge episodeListBridge;
                EpisodeDetailController episodeDetailController;
                FragmentActivity activity;
                episodeListBridge = (EpisodeDetailController.EpisodeListOwner.EpisodeListBridge) source;
                episodeDetailController = episodeListBridge.owner.controller;
                activity = episodeDetailController.activity;
                String url = ((ArrayList<QualityOption>) data).get(0).url;
                // Walks the Media to its first season and that season's first episode; an empty
                // seasons or episodes list throws before playback starts.
                Episode episode = (Episode) ((MediaSource2) ((Media) payload).getSeasons().get(0)).getEpisodes().get(0);
                PlaybackLauncher.playEpisode(activity, url, episode);
                this.dialog.hide();
                return;
        }}
}
