package app.downloads.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.torvalix.data.local.entity.Download;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

import app.common.PlaybackLauncher;

/**
 * Receives the media record of a finished download tapped in the downloads list and plays the
 * downloaded file in the built-in player, offline, or offers the other players first when the
 * settings ask for a player chooser.
 */
public final class DownloadMediaObserver implements Observer<Download> {
    public final Context context;
    public final DownloadItem item;
    public final DownloadListAdapter.FinishedViewHolder viewHolder;

    public DownloadMediaObserver(Context context, DownloadItem item, DownloadListAdapter.FinishedViewHolder viewHolder) {
        this.context = context;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onChanged(Download download) {
        if (download != null) {
            String url = Uri.withAppendedPath(item.info.dirPath, item.info.fileName).toString();
            if (viewHolder.getOwnerAdapter().settings.getSettings().getPlayerChooser() == 1) {
                new DownloadManager(context, viewHolder).showPlayers(download, url);
            } else {
                playDownload(download, url);
            }
        }
    }

    public void playDownload(Download download, String url) {
        PlaybackLauncher.play(context, download.getTitle(), url, download.getPoster());
    }
}
