/*
 * Applies a subtitle for a stream item once its subtitle tracks arrive. The first track accepted
 * by ProviderNameMatchPredicate for this observer's language is used, and when none matches, the
 * item's first track is used instead. A matching track with getZip() == 1 is downloaded to
 * subs.zip and announced with a toast, the active player is closed, and PlayerTask is posted 4
 * seconds later. Any other track is applied at once: the media model is rebuilt from the
 * controller's current values with the track's URL as subtitle and reloaded, then subtitle state
 * is refreshed, the active player closed and the subtitles label set. A null or empty track list,
 * and stream errors, do nothing.
 */
package app.player.listeners;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.common.FileDownloader;
import app.common.PlaybackLauncher;
import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel2;
import app.episodes.StreamItem;
import subtitles.SubtitleTrack;
import com.applovin.impl.u10;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SubtitleResultObserver implements Observer {
    public final EasyPlexMainPlayer player;
    public final String language;

    public SubtitleResultObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(@NotNull Object result) {
        // The cast requires a StreamItem; any other element type throws ClassCastException inside
        // onNext.
        StreamItem datum = (StreamItem) result;
        List<SubtitleTrack> subtitlesEntries = datum.getSubtitles();
        // A null or empty list ends here with no reload, no toast and no change to the player.
        if (subtitlesEntries != null && !subtitlesEntries.isEmpty()) {
            // findFirst keeps list order, so when several tracks pass the predicate the earliest
            // one wins.
            Optional<SubtitleTrack> matchedEntry = subtitlesEntries.stream()
                    .filter(new ProviderNameMatchPredicate(this.language))
                    .findFirst();
            // unwrapOptional maps an empty result to null, which selects the fallback branch
            // below.
            SubtitleTrack filteredEntry = (SubtitleTrack) JobUtils.unwrapOptional(matchedEntry);
            if (filteredEntry != null) {
                // Only the exact value 1 takes the download path; every other zip value is treated
                // as a direct subtitle URL.
                if (filteredEntry.getZip() == 1) {
                    // The target path is the same subs.zip that the other subtitle observers
                    // download to.
                    new FileDownloader(
                            player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                            new u10(this, filteredEntry)
                    ).execute(filteredEntry.getUrl());
                    // The toast appears as soon as the download is started, not when it completes.
                    Toast.makeText(player, player.getString(R.string.ready_5sec, filteredEntry.getLanguage()), Toast.LENGTH_LONG).show();
                    // The active player is closed right after the download starts and before
                    // PlayerTask runs.
                    if (player.activePlayer != null) {
                        player.activePlayer.close();
                    }
                    (new Handler(Looper.getMainLooper())).postDelayed(new PlayerTask(0, this, filteredEntry), 4000L);
                } else {
                    // Rebuilds mediaModel from the controller's current values and replaces only
                    // the subtitle URI. A null or non-numeric getAspectRatioText() gives a null
                    // season id.
                    player.reloadMedia(player.currentMediaModel = MediaInfoFactory.create(
                            ((PlayerViewModel2) player.getPlayerController()).getSubtitleLanguage(),
                            ((PlayerViewModel2) player.getPlayerController()).getTracksText(),
                            ((PlayerViewModel2) player.getPlayerController()).getSelectSubsLabel(),
                            ((PlayerViewModel2) player.getPlayerController()).getTimeLabel(),
                            ((PlayerViewModel2) player.getPlayerController()).getDurationText(),
                            String.valueOf(((PlayerViewModel2) player.getPlayerController()).getPosterUri()),
                            String.valueOf(((PlayerViewModel2) player.getPlayerController()).getVideoUri()),
                            String.valueOf(PlaybackLauncher.resolveUri(
                                    player,
                                    Uri.parse(filteredEntry.getUrl())
                            )),
                            PlayerTask.parseSeasonId(((PlayerViewModel2) player.getPlayerController()).getAspectRatioText()),
                            ((PlayerViewModel2) player.getPlayerController()).getQualityLabel(),
                            ((PlayerViewModel2) player.getPlayerController()).getDescription(),
                            ((PlayerViewModel2) player.getPlayerController()).getCurrentTime(),
                            ((PlayerViewModel2) player.getPlayerController()).getSpeedText(),
                            ((PlayerViewModel2) player.getPlayerController()).getResolutionLabel(),
                            ((PlayerViewModel2) player.getPlayerController()).progressMax.get(),
                            ((PlayerViewModel2) player.getPlayerController()).getDescription(),
                            ((PlayerViewModel2) player.getPlayerController()).getSelectedTrackIndex(),
                            ((PlayerViewModel2) player.getPlayerController()).loadProgress.get(),
                            ((PlayerViewModel2) player.getPlayerController()).getSeekLabel(),
                            ((PlayerViewModel2) player.getPlayerController()).getSubtitleStatus(),
                            ((PlayerViewModel2) player.getPlayerController()).bufferProgress.get(),
                            ((PlayerViewModel2) player.getPlayerController()).volumeLevel.get(),
                            ((PlayerViewModel2) player.getPlayerController()).getContentTitle(),
                            ((PlayerViewModel2) player.getPlayerController()).getVideoUrl(),
                            ((PlayerViewModel2) player.getPlayerController()).aspectRatioValue.get(),
                            ((PlayerViewModel2) player.getPlayerController()).getTitleText(),
                            ((PlayerViewModel2) player.getPlayerController()).getSubtitleText(),
                            ((PlayerViewModel2) player.getPlayerController()).bufferState.get()
                    ));
                    ((PlayerViewModel2) player.getPlayerController()).refreshSubtitleState();
                    // Closing happens after reloadMedia and refreshSubtitleState, and the label is
                    // set last with the chosen track's language.
                    if (player.activePlayer != null) {
                        player.activePlayer.close();
                    }
                    ((PlayerViewModel2) player.getPlayerController()).setSubtitlesLabel(filteredEntry.getLanguage());
                }
            } else {
                // Fallback when no track matches the language: the same rebuild as in the non-zip
                // branch, but the subtitle URL and label come from subtitlesEntries.get(0), which
                // the emptiness check above guarantees exists. That first track's zip flag is
                // never consulted, so it is always applied as a direct URL, passed through
                // Uri.parse and PlaybackLauncher.resolveUri and stored as a string. The argument
                // list is identical to the one above except for the source track.
                player.reloadMedia(player.currentMediaModel = MediaInfoFactory.create(
                        ((PlayerViewModel2) player.getPlayerController()).getSubtitleLanguage(),
                        ((PlayerViewModel2) player.getPlayerController()).getTracksText(),
                        ((PlayerViewModel2) player.getPlayerController()).getSelectSubsLabel(),
                        ((PlayerViewModel2) player.getPlayerController()).getTimeLabel(),
                        ((PlayerViewModel2) player.getPlayerController()).getDurationText(),
                        String.valueOf(((PlayerViewModel2) player.getPlayerController()).getPosterUri()),
                        String.valueOf(((PlayerViewModel2) player.getPlayerController()).getVideoUri()),
                        String.valueOf(PlaybackLauncher.resolveUri(
                                player,
                                Uri.parse(subtitlesEntries.get(0).getUrl())
                        )),
                        PlayerTask.parseSeasonId(((PlayerViewModel2) player.getPlayerController()).getAspectRatioText()),
                        ((PlayerViewModel2) player.getPlayerController()).getQualityLabel(),
                        ((PlayerViewModel2) player.getPlayerController()).getDescription(),
                        ((PlayerViewModel2) player.getPlayerController()).getCurrentTime(),
                        ((PlayerViewModel2) player.getPlayerController()).getSpeedText(),
                        ((PlayerViewModel2) player.getPlayerController()).getResolutionLabel(),
                        ((PlayerViewModel2) player.getPlayerController()).progressMax.get(),
                        ((PlayerViewModel2) player.getPlayerController()).getDescription(),
                        ((PlayerViewModel2) player.getPlayerController()).getSelectedTrackIndex(),
                        ((PlayerViewModel2) player.getPlayerController()).loadProgress.get(),
                        ((PlayerViewModel2) player.getPlayerController()).getSeekLabel(),
                        ((PlayerViewModel2) player.getPlayerController()).getSubtitleStatus(),
                        ((PlayerViewModel2) player.getPlayerController()).bufferProgress.get(),
                        ((PlayerViewModel2) player.getPlayerController()).volumeLevel.get(),
                        ((PlayerViewModel2) player.getPlayerController()).getContentTitle(),
                        ((PlayerViewModel2) player.getPlayerController()).getVideoUrl(),
                        ((PlayerViewModel2) player.getPlayerController()).aspectRatioValue.get(),
                        ((PlayerViewModel2) player.getPlayerController()).getTitleText(),
                        ((PlayerViewModel2) player.getPlayerController()).getSubtitleText(),
                        ((PlayerViewModel2) player.getPlayerController()).bufferState.get()
                ));
                ((PlayerViewModel2) player.getPlayerController()).refreshSubtitleState();
                if (player.activePlayer != null) {
                    player.activePlayer.close();
                }
                ((PlayerViewModel2) player.getPlayerController()).setSubtitlesLabel(subtitlesEntries.get(0).getLanguage());
            }
        }
    }

    /**
     * The subscription handle is not kept, so this observer cannot dispose its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors from the subtitle source are dropped without any message.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
