/*
 * Loads a subtitle automatically in the user's default language when a subtitle list arrives. The
 * language comes from the subs_default_lang preference, and entries that are srt, have status "1",
 * a zip link, a source and that language are collected as copy-then-original pairs. When any entry
 * matches, the first entry's zip is downloaded to subs.zip in the external files directory, the
 * active player is closed, and DefaultSubtitleSrtLoader is posted to the main thread after 3
 * seconds. A stream error shows the substitles_empty toast, while an empty match list shows
 * nothing.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import app.common.FileDownloader;
import app.subtitles.SubtitleEntry;
import app.util.ToastUtils;
import com.applovin.impl.k20;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SubtitleListObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public SubtitleListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(Object result) {
        EasyPlexMainPlayer player = this.player;
        List<SubtitleEntry> data = (List) result;
        String movLanguageUser = player.preferences.getString("subs_default_lang", "No Language,xx");
        String[] arr = movLanguageUser.split(",");
        // Only the part before the first comma is compared: "English,en" gives "English", and the
        // default value gives "No Language".
        String lang = arr[0];
        ArrayList<SubtitleEntry> subtitleEntryList = new ArrayList<>();
        for (SubtitleEntry subtitleEntry : data) {
            if (subtitleEntry.getZipDownloadLink() != null && subtitleEntry.getSubFormat() != null && !subtitleEntry.getSubFormat().isEmpty()) {
                if (subtitleEntry.getSubFormat().equals("srt") && subtitleEntry.getStatus() != null && subtitleEntry.getStatus().equals("1") && subtitleEntry.getSource() != null) {
                    if (subtitleEntry.getLanguage().equals(lang)) {
                        SubtitleEntry subtitleEntryClone = new SubtitleEntry(subtitleEntry.getFileName(), subtitleEntry.getLanguageName(), subtitleEntry.getLanguage(), subtitleEntry.getZipDownloadLink());
                        subtitleEntryList.add(subtitleEntryClone);
                        subtitleEntryList.add(subtitleEntry);
                    }
                }
            }
        }
        if (!subtitleEntryList.isEmpty()) {
            new FileDownloader(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new k20(this, subtitleEntryList)).execute(subtitleEntryList.get(0).getZipDownloadLink());
            if (player.activePlayer != null) {
                player.activePlayer.close();
            }
            (new Handler(Looper.getMainLooper())).postDelayed(new DefaultSubtitleSrtLoader(3, this, subtitleEntryList), 3000L);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        EasyPlexMainPlayer player = this.player;
        // Only stream errors reach this toast; a list with no match returns silently from onNext.
        ToastUtils.show(player, R.string.substitles_empty, player, 0);
    }
}
