package player.fsm.states;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import player.di.ServiceLocator;
import player.fsm.AbstractFsmPlayer;
import player.fsm.PlayerEvent;
import player.fsm.PlayerFsm;

/**
 * The ad session's first state: without a pre-roll the content plays; a VPAID ad goes to its
 * own state.
 */
public class StartState extends AbstractFsmPlayer {
    @Nullable
    @Override
    public PlayerFsm transition(@NonNull PlayerEvent playerEvent, @NonNull ServiceLocator serverValue) {
        switch (playerEvent) {
            case VPAID_MANIFEST:
                return serverValue.get(VpaidState.class);
            case INITIALIZE:
            case NO_PREROLL_AD:
            case EMPTY_AD:
            case AD_FINISH:
            case ERROR:
                return serverValue.get(DefaultState.class);
            default:
                return null;
        }
    }
}
