/*
 * Does the same end-of-playback decision through the app's MediaObserver type. It reads
 * progressMax.value as the current position and must find getSpeedText equal to that episode's
 * name. If so, it starts a NextEpisodeTimer2 for the next position. Otherwise, and on any error,
 * it backs out of the player.
 */
package app.player.listeners;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import tf.HomeContent;
import app.player.ui.PlayerViewModel2;
import app.reactive.MediaObserver;

public final class PlaybackCompletionListener2 implements MediaObserver {
    public final EasyPlexMainPlayer player;
    public PlaybackCompletionListener2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull mq.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        HomeContent episodes = (HomeContent) value;
        // The last episode, where progressMax.value equals size minus one, or a name mismatch
        // leads to onBackPressed. For example, position 2 of 3 always exits.
        if (((PlayerViewModel2) player.getViewModel()).progressMax.value != episodes.all().size() - 1
                && ((PlayerViewModel2) player.getViewModel()).getSpeedText().equals(episodes.all().get(((PlayerViewModel2) player.getViewModel()).progressMax.value).getName())) {
            int index = ((PlayerViewModel2) player.getViewModel()).progressMax.value + 1;
            // The settings delay in seconds times 1000 gives the countdown in milliseconds. The
            // timer is stored on the player for later cancellation.
            player.nextEpisodeTimer = new NextEpisodeTimer2(this, 1000L * player.settingsManager.getSettings().getNextEpisodeTimer(), episodes, index).start();
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // On failure, the player is left the same way as when there is no next episode.
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
