package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts each archive entry it receives into the app's external files directory as 1.srt.
 */
public final class LegacySrtUnzipHandler implements Consumer {
    public final SubtitleFetchConsumer observer;
    public final File zipFile;

    public LegacySrtUnzipHandler(SubtitleFetchConsumer observer, File zipFile) {
        this.observer = observer;
        this.zipFile = zipFile;
    }

    @Override
    public void accept(Object item) {
        // The item must be a FileHeader; any other type fails the cast.
        FileHeader fileHeader = (FileHeader) item;
        try {
            ZipFile zipArchive = new ZipFile(zipFile);
            // Writes to the same 1.srt name and directory that SrtUnzipHandler uses.
            zipArchive.extractFile(
                    fileHeader.getFileName(),
                    String.valueOf(observer.player
                            .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        // Logged only when extraction succeeded; a ZipException returns above.
        Log.d("TAG", "file unzip completed");
    }
}
