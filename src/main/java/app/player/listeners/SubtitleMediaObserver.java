/*
 * Picks a subtitle track for the loaded media and applies it. onNext takes the media's subtitle
 * list and looks for the first track accepted by LanguageFilter for the requested language,
 * falling back to the first track in the list when none matches. A type-1 track is downloaded as
 * subs.zip into the external files directory, with a toast and a task posted after 4 seconds. Any
 * other track is applied by rebuilding the player's media model from the controller's current
 * values plus the track's resolved url and reloading. onSubscribe, onComplete and onError do
 * nothing, so a failed request leaves subtitles unchanged.
 */
package app.player.listeners;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.w00;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.common.FileDownloader;
import app.common.PlaybackLauncher;
import app.player.ui.PlayerViewModel2;
import disposables.Disposable;
import mediainfo.MediaInfoFactory;
import observers.MediaObserver;
import subtitles.SubtitleTrack;

public final class SubtitleMediaObserver implements MediaObserver {
    public final EasyPlexMainPlayer player;
    public final String language;

    public SubtitleMediaObserver(EasyPlexMainPlayer activity, String language) {
        this.player = activity;
        this.language = language;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onNext(@NotNull Object o) {
        // A null or empty subtitle list ends onNext with no change to playback.
        List tracks = ((Media) o).getSubtitles();
        if (tracks != null && !tracks.isEmpty()) {
            List subtitleTracks = ((Media) o).getSubtitles();
            if (subtitleTracks != null && !subtitleTracks.isEmpty()) {
                String targetLanguage = this.language;
                // findFirst returns the first match in list order; unwrapOptional gives null when
                // nothing matched, which selects the fallback branches below.
                SubtitleTrack matchedTrack = (SubtitleTrack) JobUtils
                        .unwrapOptional(subtitleTracks
                                .stream()
                                .filter(new LanguageFilter(targetLanguage))
                                .findFirst());
                if (matchedTrack != null) {
                    int trackType = matchedTrack.getType();
                    // type 1: the subtitle is shipped as a zip archive
                    if (trackType == 1) {
                        // The zip path is fixed, so every zipped download is written to the same
                        // subs.zip.
                        String zipPath = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        String url = matchedTrack.getUrl();
                        // The download runs in the background, and its callback receives this
                        // observer and the matched track.
                        new FileDownloader(zipPath, new SubtitleDownloadCallback(this, matchedTrack)).execute(new String[]{url});
                        // A duration of 1 is Toast.LENGTH_LONG; the message carries the track's
                        // language.
                        Toast.makeText(player, player.getString(R.string.ready_5sec, matchedTrack.getLang()), 1).show();
                        // The overlay is dismissed only when an active player exists; a null
                        // activePlayer skips it.
                        if (player.activePlayer != null) {
                            player.activePlayer.dismissOverlay();
                        }
                        // The 4000 ms delay runs on the main looper and is not tied to when the
                        // download finishes.
                        new Handler(Looper.getMainLooper())
                                .postDelayed(new androidx.fragment.app.h_2(6, this, matchedTrack), 4000L);
                    } else {
                        // Non-zipped track: the new model copies the controller's current labels,
                        // uris and ids, so only the subtitle fields change.
                        String subtitleLanguage = ((PlayerViewModel2) player.getPlayerController()).getSubtitleLanguage();
                        String seekLabel = ((PlayerViewModel2) player.getPlayerController()).getTimeLabel();
                        String subtitleStatus = ((PlayerViewModel2) player.getPlayerController()).getSelectSubsLabel();
                        String videoUrl = String.valueOf(((PlayerViewModel2) player.getPlayerController()).getVideoUri());
                        String durationText = ((PlayerViewModel2) player.getPlayerController()).getDurationText();
                        String posterUrl = String.valueOf(((PlayerViewModel2) player.getPlayerController()).getPosterUri());
                        String trackTitle = matchedTrack.getLang();
                        String configUrl = matchedTrack.getUrl();
                        Uri configUri = Uri.parse(configUrl);
                        // The track url is resolved against the player before it goes into the
                        // model; String.valueOf turns a null result into "null".
                        String configUrlString = String.valueOf(PlaybackLauncher.resolveUri(player, configUri));
                        // The new model is assigned to player.mediaModel and passed to reloadMedia
                        // in one expression.
                        player.reloadMedia(player.mediaModel = MediaInfoFactory.create(subtitleLanguage, trackTitle,
                                subtitleStatus, seekLabel, durationText, posterUrl, videoUrl, configUrlString,
                                null, null, null, null, null, null, null, null,
                                ((PlayerViewModel2) player.getPlayerController()).getSelectedTrackIndex(),
                                ((PlayerViewModel2) player.getPlayerController()).mediaId.value,
                                ((PlayerViewModel2) player.getPlayerController()).getSeekLabel(),
                                ((PlayerViewModel2) player.getPlayerController()).getSubtitleStatus(),
                                ((PlayerViewModel2) player.getPlayerController()).typeCode.value,
                                ((PlayerViewModel2) player.getPlayerController()).serverId.value,
                                ((PlayerViewModel2) player.getPlayerController()).getContentTitle(), null,
                                ((PlayerViewModel2) player.getPlayerController()).voteAverage.value,
                                ((PlayerViewModel2) player.getPlayerController()).getTitleText(),
                                ((PlayerViewModel2) player.getPlayerController()).getSubtitleText(),
                                ((PlayerViewModel2) player.getPlayerController()).durationSeconds.value));
                        ((PlayerViewModel2) player.getPlayerController()).refreshSubtitleState();
                        if (player.activePlayer != null) {
                            player.activePlayer.dismissOverlay();
                        }
                        PlayerViewModel2 vm = (PlayerViewModel2) player.getPlayerController();
                        String trackLabel = matchedTrack.getLang();
                        // The subtitles label shows the matched track's language after the reload.
                        vm.setSubtitlesLabel(trackLabel);
                    }
                } else if (((SubtitleTrack) subtitleTracks.get(0)).getType() == 1) {
                    String zipPath = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    String url = ((SubtitleTrack) subtitleTracks.get(0)).getUrl();
                    // This callback receives the whole track list rather than a single track.
                    new FileDownloader(zipPath, new w00(this, subtitleTracks)).execute(new String[]{url});
                    String localizedString = ((SubtitleTrack) subtitleTracks.get(0)).getLang();
                    Toast.makeText(player, player.getString(R.string.ready_5sec, localizedString), 1).show();
                    if (player.activePlayer != null) {
                        player.activePlayer.dismissOverlay();
                    }
                    // Posted after the same 4000 ms delay as in the matched zipped case.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new com.facebook.appevents.codeless.b_2(3, this, subtitleTracks), 4000L);
                } else {
                    // No match and the first track is not zipped: it is applied directly, in the
                    // same way as a matched non-zipped track.
                    String subtitleLanguage = ((PlayerViewModel2) player.getPlayerController()).getSubtitleLanguage();
                    String seekLabel = ((PlayerViewModel2) player.getPlayerController()).getTimeLabel();
                    String subtitleStatus = ((PlayerViewModel2) player.getPlayerController()).getSelectSubsLabel();
                    String videoUrl = String.valueOf(((PlayerViewModel2) player.getPlayerController()).getVideoUri());
                    String durationText = ((PlayerViewModel2) player.getPlayerController()).getDurationText();
                    String posterUrl = String.valueOf(((PlayerViewModel2) player.getPlayerController()).getPosterUri());
                    String trackTitle = ((SubtitleTrack) subtitleTracks.get(0)).getLang();
                    String configUrl = ((SubtitleTrack) subtitleTracks.get(0)).getUrl();
                    Uri configUri = Uri.parse(configUrl);
                    String configUrlString = String.valueOf(PlaybackLauncher.resolveUri(player, configUri));
                    Integer selectedTrackIndex = ((PlayerViewModel2) player.getPlayerController()).getSelectedTrackIndex();
                    // Read from the controller's mediaId holder so the reloaded model keeps the
                    // current media id.
                    int mediaId = ((PlayerViewModel2) player.getPlayerController()).mediaId.value;
                    player.reloadMedia(player.mediaModel = MediaInfoFactory.create(subtitleLanguage, trackTitle,
                            subtitleStatus, seekLabel, durationText, posterUrl, videoUrl, configUrlString,
                            null, null, null, null, null, null, null, null,
                            selectedTrackIndex, mediaId,
                            ((PlayerViewModel2) player.getPlayerController()).getSeekLabel(),
                            ((PlayerViewModel2) player.getPlayerController()).getSubtitleStatus(),
                            ((PlayerViewModel2) player.getPlayerController()).typeCode.value,
                            ((PlayerViewModel2) player.getPlayerController()).serverId.value,
                            ((PlayerViewModel2) player.getPlayerController()).getContentTitle(), null,
                            ((PlayerViewModel2) player.getPlayerController()).voteAverage.value,
                            ((PlayerViewModel2) player.getPlayerController()).getTitleText(),
                            ((PlayerViewModel2) player.getPlayerController()).getSubtitleText(),
                            ((PlayerViewModel2) player.getPlayerController()).durationSeconds.value));
                    ((PlayerViewModel2) player.getPlayerController()).refreshSubtitleState();
                    if (player.activePlayer != null) {
                        player.activePlayer.dismissOverlay();
                    }
                    PlayerViewModel2 vm = (PlayerViewModel2) player.getPlayerController();
                    String trackLabel = ((SubtitleTrack) subtitleTracks.get(0)).getLang();
                    // The label is set from the first track, the one just loaded.
                    vm.setSubtitlesLabel(trackLabel);
                }
            }
        }
    }

    /**
     * Nothing is kept from the subscription, so this observer cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are swallowed, and the player keeps its current subtitle state.
     */
    @Override
    public void onError(@NotNull Throwable error) {
    }
}
