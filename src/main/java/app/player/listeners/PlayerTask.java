/*
 * Runs deferred work selected by kind, with a loosely typed target and payload. Kind 0 treats
 * target as a SubtitleResultObserver and payload as a SubtitleTrack. It points the player's
 * subtitleUri at the extracted file chosen by the track type, rebuilds the media info from the
 * PlayerViewModel with that subtitle, and reloads the media. It then resets subtitle state and
 * records the track language. Kind 2 and every other kind do nothing.
 */
package app.player.listeners;

import android.net.Uri;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;


import app.common.PlaybackLauncher;
import subtitles.SubtitleTrack;
import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel;

/**
 * Runs one of several deferred actions chosen by kind: 0 loads a downloaded subtitle. Any kind
 * other than 0 or 2 runs the default branch.
 */
public final class PlayerTask implements Runnable {
    /**
     * Selects the branch in run; only 0 has any effect.
     */
    public final int kind;

    /**
     * For kind 0 this must be a SubtitleResultObserver, otherwise run throws a ClassCastException.
     */
    public final Object target;

    /**
     * For kind 0 this must be a SubtitleTrack.
     */
    public final Object payload;

    public PlayerTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // An unknown kind is ignored without any error.
        switch (kind){
            case 0 : {
                SubtitleResultObserver subtitleResultObserver = (SubtitleResultObserver)target;
                SubtitleTrack track = (SubtitleTrack) payload;
                EasyPlexMainPlayer easyPlexMainPlayer = subtitleResultObserver.player;
                // Type matching is exact and case-sensitive. "ass" and "vtt" get their own file,
                // while null, empty, "ASS" or any other type falls back to 1.srt. These file names
                // match the fixed names the unzip consumers extract to.
                if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("ass")) {
                    easyPlexMainPlayer.subtitleUri = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.ass";
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("vtt")) {
                    easyPlexMainPlayer.subtitleUri = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.vtt";
                } else {
                    easyPlexMainPlayer.subtitleUri = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
                }
                String mediaId = ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getMediaId();
                String tmdbId = ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getTmdbId();
                String mediaType = ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getMediaType();
                String server = ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getServer();
                String posterPath = String.valueOf(((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getPosterPath());
                // Rebuilds the media info from the view model with the new subtitle path. A null
                // or non-numeric season id stays null. The
                // episode id is passed twice.
                MediaInfoFactory info = MediaInfoFactory.create(mediaId, tmdbId, server, mediaType,
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getTitle(),
                        String.valueOf(((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getVideoUrl()), posterPath,
                        String.valueOf(PlaybackLauncher.resolveUri(easyPlexMainPlayer, Uri.parse(easyPlexMainPlayer.subtitleUri))),
                        parseSeasonId(((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getSeasonId()),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getCurrentSeason(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getEpisodeId(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getEpisodeNumber(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getEpisodeName(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getSeasonName(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getEpisodePosition(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getEpisodeId(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getCurrentEpisode(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getStreamFormat(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getExternalId(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getBackdropPath(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getPlayerMode(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getSourceMode(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getMediaGenre(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getEpisodeOverview(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getVoteAverage(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getSourceKey(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getSourceUrl(),
                        ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getSourceFlag());
                // The model is stored first and then passed to reloadMedia, so currentMediaModel
                // and the reloaded media agree.
                easyPlexMainPlayer.currentMediaModel = info;
                easyPlexMainPlayer.reloadMedia(info);

                ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).resetSubtitles();
                // activePlayer may be null; then the view model is still reset, but no subtitle
                // reload happens.
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.activePlayer;
                if (easyPlexMainPlayer2 != null) {
                    easyPlexMainPlayer2.reloadSubtitles();
                }
                ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).setSubtitleLanguage(track.getLanguage());
                break;
            }

            case 2: {
                break;
            }

            default: {
                break;
            }
        }


    }

    /**
     * Returns the season id as an Integer, or null when it is null or not a decimal integer. For
     * example, "3" gives 3, while "S3" or "" give null.
     */
    static Integer parseSeasonId(String seasonId) {
        if (seasonId == null) {
            return null;
        }
        try {
            // parseInt accepts a leading sign, so "-1" gives -1. Values beyond int range throw and
            // therefore also give null.
            return Integer.parseInt(seasonId);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
