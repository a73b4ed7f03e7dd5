package com.applovin.impl;

import android.content.Intent;
import android.os.Environment;

import app.browser.BookmarkEditor;
import app.dialogs.ActionResult;
import app.common.FileDownloader;
import app.player.listeners.SubtitleListObserver;
import app.subtitles.SubtitleEntry;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * An app lambda group that R8 placed in this package, told apart by what it is handed. With a
 * BookmarkEditor and its bookmark it is the error consumer of the bookmark's delete: the editor
 * finishes with the failure action. With a SubtitleListObserver and its subtitle list it hears
 * the subtitle zip downloaded and unzips the first entry into the player's files as 1.srt.
 */
public final class k20 implements Consumer<Throwable>, FileDownloader.DownloadListener {
    public final Object target;
    public final Object arg;

    public k20(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void accept(Throwable error) {
        android.util.Log.e("l", android.util.Log.getStackTraceString(error));
        Intent intent = new Intent("result_action_delete_bookmark_failed");
        intent.putExtra("bookmark", (BrowserBookmark) arg);
        ((BookmarkEditor) target).finishWithResult(intent, ActionResult.ApplyStatusCode.OK);
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        SubtitleListObserver observer = (SubtitleListObserver) target;
        String name = ((SubtitleEntry) ((List<?>) arg).get(0)).getFileName();
        String dir = String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(name, dir, "1.srt");
    }
}
