/*
 * Picks downloadable subtitles in this observer's language from a subtitle list response and
 * starts loading the first one. Matching entries are srt, have status "1", a zip link and a
 * source, and each is added as a fresh copy followed by the original. When any entry matches, the
 * first entry's zip is downloaded to subs.zip in the player's external files directory with a
 * SubtitleDownloadTask, the active player is closed, and PickedSubtitleSrtLoader is posted to the
 * main thread 5 seconds later. An empty match list does nothing.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import app.common.FileDownloader;
import app.subtitles.SubtitleEntry;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SubtitleFilterObserver implements Observer {

    public final EasyPlexMainPlayer player;
    public final String language;

    public SubtitleFilterObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public final void onNext(Object response) {
        List<SubtitleEntry> subs = (List) response;

        ArrayList<SubtitleEntry> filtered = new ArrayList<>();

        for (SubtitleEntry sub : subs) {
            // Skips an entry already in filtered, as judged by SubtitleEntry.equals. Example:
            // input [A in es, B in en] with language "es" gives [copy of A, A].
            if (!filtered.contains(sub)) {
                if (sub.getZipDownloadLink() != null && sub.getSubFormat() != null && !sub.getSubFormat().isEmpty() &&
                        Objects.equals(sub.getSubFormat(), "srt") && sub.getStatus() != null &&
                        sub.getStatus().equals("1") && sub.getSource() != null &&
                        sub.getLanguage().equals(language)) {

                    SubtitleEntry clone = new SubtitleEntry(sub.getFileName(), sub.getLanguageName(), sub.getLanguage(), sub.getZipDownloadLink());
                    filtered.add(clone);
                    filtered.add(sub);
                }
            }
        }

        if (!filtered.isEmpty()) {
            String dir = Environment.getDataDirectory().getAbsolutePath();
            String zipPath = player.getExternalFilesDir(dir) + "/subs.zip";

            // Descargar archivo ZIP de subtítulos
            new FileDownloader(zipPath, new SubtitleDownloadTask(this, filtered))
                    .execute(filtered.get(0).getZipDownloadLink());

            if (player.activePlayer != null) {
                player.activePlayer.close();
            }

            // Ejecutar la tarea tras 5 segundos
            (new Handler(Looper.getMainLooper())).postDelayed(new PickedSubtitleSrtLoader(3, this, filtered), 5000L);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
    }
}
