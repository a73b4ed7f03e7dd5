/*
 * Extracts the zip entry it receives from zipFile into the player's external files directory under
 * the fixed name 1.srt. A ZipException is printed and not rethrown, and the completion message is
 * logged afterwards even when extraction failed.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import headers.ZipFileHeader;

public final class SrtUnzipHandler implements Consumer {
    public final SubtitleMediaObserver observer;
    public final File zipFile;

    public SrtUnzipHandler(SubtitleMediaObserver observer, File zipFile) {
        this.observer = observer;
        this.zipFile = zipFile;
    }

    @Override
    public void accept(Object o) {
        // The argument must be a ZipFileHeader, or the cast throws.
        ZipFileHeader fileHeader = (ZipFileHeader) o;
        try {
            ZipArchive archive = new ZipArchive(zipFile);
            // Only the header's name is used; the archive is reopened from zipFile on each call.
            archive.extractFile(fileHeader.fileName,
                    String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
