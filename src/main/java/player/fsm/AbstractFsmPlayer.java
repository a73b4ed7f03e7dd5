package player.fsm;

import androidx.annotation.NonNull;

import ads.AdQueue;
import app.ads.core.AdSessionBase;
import media.PlayerContainer;
import media.PlayerController;
import timing.PlaybackTimer;

abstract public class AbstractFsmPlayer implements PlayerFsm {
    public AdQueue adPlayer;
    public PlayerController controller;
    public PlayerContainer dataSource;
    public PlaybackTimer playerConfig;

    @Override
    public void updateState(@NonNull AdSessionBase oldState) {
        controller = oldState.getPlayer();
        dataSource = oldState.playerContainer;
        playerConfig = oldState.timer;
        adPlayer = oldState.adQueue;
    }

    // True while the controller, data source or config has not been set yet.
    public final boolean isIncomplete(AdSessionBase oldState) {
        if (oldState == null) {
            throw new IllegalStateException("FsmPlayer can not be null");
        }
        return controller == null || dataSource == null || playerConfig == null;
    }
}
