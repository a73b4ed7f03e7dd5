/*
 * Observer that receives a stream item and loads one of its subtitles into the player, preferring
 * the track whose language equals subtitleName. A zipped match is downloaded to subs.zip and
 * loaded by SubtitleZipLoader four seconds later, and a plain match is loaded by
 * SubtitleFileLoader after 200 ms. With no match, FirstSubtitleLoader gets the whole list after
 * two seconds. All of these loaders run on the main looper; a null or empty list does nothing, and
 * onError has an empty body.
 */
package app.player.listeners;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import app.common.FileDownloader;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.episodes.StreamItem;
import subtitles.SubtitleTrack;

/** @noinspection ALL*/
public final class SubtitleFetchConsumer implements Observer {

    public final EasyPlexMainPlayer player;
    public final String subtitleName;

    public SubtitleFetchConsumer(EasyPlexMainPlayer easyPlexMainPlayer, String string) {
        this.player = easyPlexMainPlayer;
        this.subtitleName = string;
    }

    @Override
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object t2) {

        StreamItem movieOrTv = (StreamItem)t2;
        EasyPlexMainPlayer player = this.player;
        List<SubtitleTrack> tracks = movieOrTv.getSubtitles();
        if(tracks != null && !tracks.isEmpty()) {
            Optional<SubtitleTrack> selected = tracks.stream().filter(new LanguageMatchPredicate(this.subtitleName)).findFirst();
            SubtitleTrack track = (SubtitleTrack) JobUtils.unwrapOptional(selected);
            if(track != null) {
                // Only a zip flag of 1 takes the download path; any other value is treated as a
                // plain subtitle file.
                if(track.getZip() == 1) {
                    String fileName = Environment.getDataDirectory().getAbsolutePath();
                    // The data-directory path is passed as the type argument, so the archive lands
                    // in a subfolder of that name under the app's external files folder.
                    final String outputFile = player.getExternalFilesDir(fileName) + "/subs.zip";

                    FileDownloader downloadTask = new FileDownloader(outputFile, new com.applovin.impl.sdk.ad.d_2(this, track));

                    downloadTask.execute(new String[]{track.getUrl()});
                    Toast.makeText(player, player.getString(R.string.ready_5sec, track.getLang()), Toast.LENGTH_LONG).show();
                    // Closes the active player, if one exists, while the archive downloads.
                    EasyPlexMainPlayer playerInstance = player.activePlayer;
                    if(playerInstance != null) {
                        playerInstance.close();
                    }

                    new android.os.Handler(Looper.getMainLooper()).postDelayed(new SubtitleZipLoader(3, this, track), 4000);
                } else {
                    // The plain file needs no download, so only a short 200 ms delay is used.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(new SubtitleFileLoader(3, this, track), 200L);
                }
            } else {
                new android.os.Handler(Looper.getMainLooper()).postDelayed(new FirstSubtitleLoader(2, this, tracks), 2000L);
            }

        }

    }

    @Override
    public final void onSubscribe(@NotNull Disposable t2) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable t2) {
    }
}
