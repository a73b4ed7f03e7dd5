/*
 * Serves as three unrelated callbacks whose owner and payload are typed Object and cast inside
 * each callback, so the object must be built with the types the invoked callback expects or a
 * ClassCastException follows. As an Action it saves the payload Series through a
 * SerieDetailViewModel's local store. As a Consumer it logs an error and finishes a BookmarkEditor
 * with a failure intent. As a download listener it handles the subs.zip fetched for a
 * SubtitleFilterObserver, whose payload is the filtered subtitle list.
 */
package app.player.listeners;

import android.content.Intent;
import android.os.Environment;

import app.browser.BookmarkEditor;
import app.dialogs.ActionResult;
import app.common.FileDownloader;
import app.subtitles.SubtitleEntry;
import com.google.android.exoplayer2.util.Log;
import com.torvalix.data.local.entity.Series;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torvalix.ui.viewmodels.SerieDetailViewModel;

import java.io.File;
import java.util.ArrayList;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class SubtitleDownloadTask implements FileDownloader.DownloadListener, Action, Consumer {

    public final Object owner;
    public final Object payload;

    public SubtitleDownloadTask(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((SerieDetailViewModel) owner).repository.localStore.saveSeries((Series) payload);
    }

    @Override
    public void accept(Object throwable) {
        Throwable error = (Throwable) throwable;

        BookmarkEditor editor = (BookmarkEditor) owner;

        android.util.Log.e("l", android.util.Log.getStackTraceString(error));

        Intent intent = new Intent("result_action_apply_changes_failed");
        intent.putExtra("bookmark", (BrowserBookmark) payload);

        // The failure is carried by the intent action name and the bookmark extra; the status code
        // passed is OK.
        editor.finishWithResult(intent, ActionResult.ApplyStatusCode.OK);
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        SubtitleFilterObserver filter = (SubtitleFilterObserver) owner;

        // Registra que el archivo se ha descargado correctamente
        Log.d("EasyPlexMainPlayer", "file download completed");

        // Define el nombre del archivo zip
        String fileName = "subs.zip";

        // This archive is opened from the relative name subs.zip; the downloaded file itself is
        // only opened in the else branch below.
        ZipFile zipArchive = new ZipFile(fileName);

        // Busca la cabecera de la entrada subs.zip
        FileHeader zipHeader;
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        String zipPath = filter.player.getExternalFilesDir(absolutePath) + "/subs.zip";
        zipHeader = zipArchive.getFileHeader(zipPath);

        // Con la cabecera encontrada se procesa con h(); si no, se extrae el subtítulo como 1.srt
        if (zipHeader != null) {
            zipArchive.removeFile(zipHeader);
        } else {
            zipArchive = new ZipFile(file);
            // Entry 0 of the payload is the copy that SubtitleFilterObserver adds before each
            // matching original, and it carries the same file name.
            String subtitleFileName = ((SubtitleEntry) ((ArrayList<?>) payload).get(0)).getFileName();
            String destPath = String.valueOf(filter.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            String outputFileName = "1.srt";
            zipArchive.extractFile(subtitleFileName, destPath, outputFileName);
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        }
    }

}
