/*
 * Extracts one zip entry, given as a FileHeader, from the archive held in the loader field into
 * the player's external files directory as 1.srt. The field named file holds the
 * SubtitleResultObserver. A ZipException is printed and stops the call before the completion log.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class SrtUnzipConsumer implements Consumer {
    public final File loader;
    public final SubtitleResultObserver file;

    public SrtUnzipConsumer(final SubtitleResultObserver loader, final java.io.File file) {

        this.file = loader;
        this.loader = file;

    }
    @Override
    public void accept(Object value) {

        SubtitleResultObserver subtitleResultObserver = this.file;
        FileHeader header = (FileHeader) value;
        File file = this.loader;
        try {
            ZipFile archive = new ZipFile(file);
            // 1.srt is the fixed name PlayerTask points subtitleUri at for tracks whose type is
            // neither "ass" nor "vtt".
            archive.extractFile(header.getFileName(), String.valueOf(subtitleResultObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        // Logged only when extraction succeeded; a ZipException returns above.
        Log.d("TAG", "file unzip completed");
    }
}
