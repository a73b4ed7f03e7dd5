package com.applovin.impl;

import android.content.Intent;
import android.os.Environment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.ArrayList;

import app.common.FileDownloader;
import app.player.listeners.SubtitleListObserver;
import app.subtitles.SubtitleEntry;
import app.browser.BookmarkEditor;
import app.dialogs.ActionResult;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import io.reactivex.functions.Consumer;

/**
 * The app's lambda (R8 placed it in this package) that unzips the subtitle zip of the player's
 * default language: the first entry's file comes out as 1.srt in the player's files folder.
 */
public final class k20 implements FileDownloader.DownloadListener, Consumer<Throwable> {
    public final Object owner;
    public final Object payload;

    public k20(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        SubtitleListObserver observer = (SubtitleListObserver) owner;
        String fileName = ((SubtitleEntry) ((ArrayList<?>) payload).get(0)).getFileName();
        String dir = String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(fileName, dir, "1.srt");
    }

    /**
     * As the error consumer of a bookmark's delete (the bookmark editor and its bookmark): the
     * editor returns the bookmark under the failure action.
     */
    @Override
    public void accept(Throwable error) {
        Intent intent = new Intent("result_action_delete_bookmark_failed");
        intent.putExtra("bookmark", (BrowserBookmark) payload);
        ((BookmarkEditor) owner).returnResult(intent, ActionResult.ApplyStatusCode.OK);
    }
}
