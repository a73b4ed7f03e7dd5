/*
 * Extracts one zip entry, passed as a FileHeader, from the stored archive into the player's
 * external files directory under the fixed name 1.vtt. PlayerTask points subtitleUri at that name
 * for vtt tracks. When no external files directory is available, it logs an error and extracts
 * nothing.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class VttUnzipConsumer implements Consumer {
    public final SubtitleResultObserver loader;
    public final File file;

    public VttUnzipConsumer(SubtitleResultObserver loader, File file) {
        this.loader = loader;
        this.file = file;
    }

    @Override
    public void accept(Object value) {
        SubtitleResultObserver subtitleResultObserver = this.loader;
        FileHeader fileHeader = (FileHeader) value;
        File filesres = this.file;
        try {
            ZipFile archive = new ZipFile(filesres);
            // A null external files directory means there is nowhere to extract to.
            File outDir = subtitleResultObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
            if (outDir == null) {
                Log.e("TAG", "file unzip failed: no external files directory");
                return;
            }
            // getPath is called on the checked directory, so extraction only runs against a
            // non-null destination.
            archive.extractFile(fileHeader.getFileName(), outDir.getPath(), "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when extraction succeeded.
        Log.d("TAG", "file unzip completed");
    }
}
