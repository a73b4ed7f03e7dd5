package com.applovin.impl;

import android.os.Environment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;

import app.common.FileDownloader;
import app.player.listeners.SubtitleResultObserver;
import subtitles.SubtitleTrack;
import app.ads.ui.WatchlistSubscriber;
import com.torvalix.data.local.entity.Media;
import io.reactivex.functions.Action;

/**
 * The app's lambda (R8 placed it in this package) that unzips a stream's subtitle zip: its first
 * file comes out as 1.ass, 1.vtt or 1.srt by the track's type, the names PlayerTask loads.
 */
public final class u10 implements FileDownloader.DownloadListener, Action {
    public final Object owner;
    public final Object payload;

    public u10(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        SubtitleResultObserver observer = (SubtitleResultObserver) owner;
        String type = ((SubtitleTrack) payload).getType();
        String extension = "ass".equals(type) || "vtt".equals(type) ? type : "srt";
        ZipFile zip = new ZipFile(file);
        List<FileHeader> headers = zip.getFileHeaders();
        if (headers.isEmpty()) {
            return;
        }
        String dir = String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        zip.extractFile(headers.get(0).getFileName(), dir, "1." + extension);
    }

    /** As an Action (a featured slide's watchlist toggle): takes the slide's title out of the local watchlist. */
    @Override
    public void run() {
        ((WatchlistSubscriber) owner).owner.controller.mediaManager.removeMedia((Media) payload);
    }
}
