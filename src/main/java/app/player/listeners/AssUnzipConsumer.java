/*
 * Extracts one entry of a subtitle zip archive into the player's external files directory under
 * the fixed name 1.ass, acting as a Consumer of zip4j FileHeader values. Each call reopens the
 * archive held in the file field. A ZipException is printed and ends the call before the
 * completion log.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class AssUnzipConsumer implements Consumer {
    public final java.io.File file;

    public final SubtitleResultObserver loader;

    public AssUnzipConsumer(
                            final SubtitleResultObserver loader, final java.io.File file) {

        this.loader = loader;
        this.file = file;

    }

    @Override
    public final void accept(final Object t) {
        // The raw Consumer type accepts any value, so anything other than a FileHeader fails here
        // with a ClassCastException.
        final FileHeader fileHeader = (FileHeader) t;
        final SubtitleResultObserver subtitleResultObserver = this.loader;
        final java.io.File file = this.file;
            try {
                ZipFile archive = new ZipFile(file);
                archive.extractFile(fileHeader.getFileName(), String.valueOf(subtitleResultObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
            } catch (ZipException e) {
                e.printStackTrace();
                return;
            }

        // Logged only when extraction succeeded; a ZipException returns above.
        Log.d("TAG", "file unzip completed");
        }
    }
