/*
 * Consumer applied to entries of a downloaded subtitle archive. For each FileHeader, it opens the
 * zip file and extracts that entry into the player's external files folder under the name 1.vtt. A
 * ZipException is printed and ends the call before the completion log.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

/** @noinspection ALL*/
public final class SubtitleUnzipConsumer implements Consumer {
    public final SubtitleFetchConsumer fetcher;
    public final File outputFile;

    public SubtitleUnzipConsumer(SubtitleFetchConsumer subtitleFetchConsumer, File file) {
        this.fetcher = subtitleFetchConsumer;
        this.outputFile = file;
    }

    @Override
    public final void accept(Object object) {
        ZipFile zipFile;
        SubtitleFetchConsumer subtitleFetchConsumer = this.fetcher;
        File file = this.outputFile;
        FileHeader zipFileHeader = (FileHeader) object;
        subtitleFetchConsumer.getClass();
        try {
            zipFile = new ZipFile(file);
            // Uses the same data-directory path as the folder type that SubtitleFetchConsumer
            // uses, so the file is written beside subs.zip.
            zipFile.extractFile(zipFileHeader.getFileName(), String.valueOf(subtitleFetchConsumer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException e2) {
            e2.printStackTrace();
            return;
        }


        Log.d("TAG", "file unzip completed");
    }

}
