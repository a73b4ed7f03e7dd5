package app.downloads.ui;

import android.content.Context;

import com.torvalix.data.local.entity.Download;

import app.common.PlaybackLauncher;

/**
 * The host of an offline download's player choice: the built-in player opens the downloaded file
 * (directly, or after the rewarded ad that gates it).
 */
public final class DownloadManager {
    public final Context context;

    public DownloadManager(Context context) {
        this.context = context;
    }

    public void start(Download download, String url) {
        PlaybackLauncher.play(context, download.getTitle(), url, download.getPoster());
    }

    public void startDownload(Download download, String url) {
        start(download, url);
    }
}
