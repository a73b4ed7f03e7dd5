/*
 * Base for player state-machine states. updateState copies the player holder, the container, the
 * media-info factory and the ad queue out of an AdSessionBase. isIncomplete reports whether any of
 * the first three is still unset.
 */
package player.fsm;

import androidx.annotation.NonNull;

import player.ads.queue.AdQueue;
import app.ads.core.AdSessionBase;
import player.core.PlayerContainer;
import player.core.PlayerHolder;
import app.media.MediaInfoFactory;

abstract public class AbstractFsmPlayer implements PlayerFsm {
    public AdQueue adPlayer;
    public PlayerHolder controller;
    public PlayerContainer dataSource;
    public MediaInfoFactory playerConfig;

    @Override
    public void updateState(@NonNull AdSessionBase oldState) {
        // Each call overwrites all four fields, with null too if the session holds null there.
        controller = oldState.getPlayer();
        dataSource = oldState.playerContainer;
        playerConfig = oldState.timer;
        adPlayer = oldState.adQueue;
    }

    // True while the controller, data source or config has not been set yet.
    public final boolean isIncomplete(AdSessionBase oldState) {
        // The session argument is only checked for null. Completeness is judged from this object's
        // own fields, so updateState has to run first, and adPlayer is not part of the check.
        if (oldState == null) {
            throw new IllegalStateException("FsmPlayer can not be null");
        }
        return controller == null || dataSource == null || playerConfig == null;
    }
}
