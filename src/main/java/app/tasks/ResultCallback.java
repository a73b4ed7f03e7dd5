package app.tasks;

import com.torvalix.ui.player.activities.PlayerSetupHelper;

/**
 * The parent of the in-player genre list's page observer (PlayerSetupObserver): it leads to the
 * player through its setup helper.
 */
public final class ResultCallback {
    public final PlayerSetupHelper owner;

    public ResultCallback(PlayerSetupHelper owner) {
        this.owner = owner;
    }
}
