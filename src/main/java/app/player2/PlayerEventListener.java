/*
 * Analytics listener tied to an ad session. On a playback-state change it moves a buffering player
 * one second ahead and resumes playback. When playback ends with play-when-ready set, or on any
 * player error, it tells the session to finish the ad. The player is reached through the session's
 * holder, and only when PlaybackGuard reports it accessible.
 */
package app.player2;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import app.ads.core.AdSessionBase;
import player.core.PlayerHolder;
import player.PlayerAnalyticsListener;

import support.PlaybackGuard;

public final class PlayerEventListener extends PlayerAnalyticsListener {

    public final AdSessionBase playerHolder;

    public PlayerEventListener(@NonNull AdSessionBase playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        AdSessionBase playerHolder = this.playerHolder;
        // Both the session and its holder are checked, so a session with no player yet skips the
        // nudge.
        if (playerHolder != null && playerHolder.getPlayer() != null) {
            PlayerHolder wrapper = playerHolder.getPlayer();
            Player player;
            if (PlaybackGuard.isPlayerAccessible()) {
                player = wrapper.player;
            } else {
                player = null;
            }
            // While buffering, skip one second ahead and resume playback.
            if (player != null && player.getPlaybackState() == Player.STATE_BUFFERING) {
                // Capping at the duration, when known, keeps the seek from going past the end.
                long duration = player.getDuration();
                // Example: position 4500 ms and duration 5000 ms give min(5500, 5000) = 5000; with
                // an unknown duration (C.TIME_UNSET) the target is 5500.
                long target = duration == C.TIME_UNSET ? player.getCurrentPosition() + 1000L : Math.min(player.getCurrentPosition() + 1000L, duration);
                ((BasePlayer) player).seekTo(target);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onPlayerStateChanged(@NonNull AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
        // STATE_ENDED alone does not finish the ad; ending while paused leaves the session alone.
        if (playbackState == Player.STATE_ENDED && playWhenReady) {
            this.playerHolder.finishAd();
        }
    }

    @Override
    public final void onPlayerError(AnalyticsListener.EventTime eventTime, @NonNull PlaybackException exoPlaybackException) {
        super.onPlayerError(eventTime, exoPlaybackException);
        // Every playback error finishes the ad, after the superclass has handled the event.
        this.playerHolder.finishAd();
    }
}
