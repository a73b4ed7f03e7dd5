/*
 * Works as a per-header callback that extracts one zip entry into the player's external files
 * directory under a fixed .vtt name. It opens the archive at file on every call and keeps no state
 * between headers.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import app.archive.ZipArchive;
import app.archive.model.ZipFileHeader;

/**
 * Extracts an entry of a zip archive into the app's external files directory as 1.vtt.
 */
public final class VttSubtitleUnzipper implements Consumer<ZipFileHeader> {

    /**
     * The player activity reached through this observer decides where the extracted file goes.
     */
    public final SubtitleMediaObserver owner;
    public final File file;

    public VttSubtitleUnzipper(SubtitleMediaObserver owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(ZipFileHeader header) {
        try {
            ZipArchive zip_4jEasyPlex = new ZipArchive(file);
            // Every call writes to the same fixed name in the same directory.
            zip_4jEasyPlex.extractFile(
                    header.fileName,
                    String.valueOf(owner.player.getExternalFilesDir(
                            Environment.getDataDirectory().getAbsolutePath())),
                    "1.vtt");
            // Because it sits inside the try, this log runs only when extractFile returned without
            // throwing.
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            // A ZipException ends the call after its stack trace is printed; nothing is rethrown.
            e.printStackTrace();
        }
    }
}
