package player.fsm.states;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import player.di.ServiceLocator;
import player.fsm.AbstractFsmPlayer;
import player.fsm.PlayerEvent;
import player.fsm.PlayerFsm;

/**
 * The content plays: only a VPAID ad takes the session out of this state.
 */
public class DefaultState extends AbstractFsmPlayer {
    @Nullable
    @Override
    public PlayerFsm transition(@NonNull PlayerEvent playerEvent, @NonNull ServiceLocator serverValue) {
        return playerEvent == PlayerEvent.VPAID_MANIFEST ? serverValue.get(VpaidState.class) : null;
    }
}
