package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts the FileHeader entry it receives into the app's external files directory under the
 * fixed name 1.ass.
 */
public final class AssUnzipHandler implements Consumer {
    public final SubtitleFetchConsumer observer;
    public final File zipFile;

    public AssUnzipHandler(SubtitleFetchConsumer observer, File zipFile) {
        this.observer = observer;
        this.zipFile = zipFile;
    }

    @Override
    public void accept(Object o) {
        FileHeader fileHeader = (FileHeader) o;
        try {
            ZipFile archive = new ZipFile(zipFile);
            archive.extractFile(fileHeader.getFileName(),
                    String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        // Logged only when extraction succeeded; a ZipException returns above.
        Log.d("TAG", "file unzip completed");
    }
}
