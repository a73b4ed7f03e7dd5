package com.applovin.impl.sdk.ad;

import com.torvalix.data.local.entity.Animes;
import com.torvalix.ui.viewmodels.AnimeViewModel;
import io.reactivex.functions.Action;

import java.io.File;

import app.common.FileDownloader;
import app.player.listeners.AssUnzipHandler;
import app.player.listeners.LegacySrtUnzipHandler;
import app.player.listeners.SubtitleFetchConsumer;
import app.player.listeners.SubtitleUnzipConsumer;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import subtitles.SubtitleTrack;

/**
 * An app lambda group that R8 placed in this package. Built over an anime's view model, it adds the
 * anime to the local watchlist through the view model's media manager (the anime screen's
 * favourite button runs it on the IO scheduler); com.applovin.impl.j10 is its removal. The player's
 * subtitle fetch (SubtitleFetchConsumer) also builds it over a track, as the listener of the
 * track's zip download: the zip's files come out as 1.ass, 1.vtt or 1.srt by the track's type.
 */
public final class d_2 implements Action, FileDownloader.DownloadListener {
    public final Object owner;
    public final Object payload;

    public d_2(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((AnimeViewModel) owner).repository.userDao.insert((Animes) payload);
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        SubtitleFetchConsumer fetcher = (SubtitleFetchConsumer) owner;
        String type = ((SubtitleTrack) payload).getType();
        new ZipFile(file).getFileHeaders().forEach("ass".equals(type) ? new AssUnzipHandler(fetcher, file)
                : "vtt".equals(type) ? new SubtitleUnzipConsumer(fetcher, file) : new LegacySrtUnzipHandler(fetcher, file));
    }
}
