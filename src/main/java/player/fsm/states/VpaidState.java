package player.fsm.states;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import player.di.ServiceLocator;
import player.fsm.AbstractFsmPlayer;
import player.fsm.PlayerEvent;
import player.fsm.PlayerFsm;

/**
 * A VPAID ad plays: when it ends, fails or the user goes back, the content plays again.
 */
public class VpaidState extends AbstractFsmPlayer {
    @Nullable
    @Override
    public PlayerFsm transition(@NonNull PlayerEvent playerEvent, @NonNull ServiceLocator serverValue) {
        switch (playerEvent) {
            case VPAID_FINISH:
            case BACK_TO_PLAYER_FROM_VAST_AD:
            case ERROR:
                return serverValue.get(DefaultState.class);
            default:
                return null;
        }
    }
}
