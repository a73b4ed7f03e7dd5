/*
 * Contract for player states: transition maps an event and a ServiceLocator to the next state or
 * to null, and updateState takes over data from an AdSessionBase.
 */
package player.fsm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.core.AdSessionBase;
import player.di.ServiceLocator;

public interface PlayerFsm {

    @Nullable
    PlayerFsm transition(@NonNull PlayerEvent playerEvent, @NonNull ServiceLocator serverValue);

    void updateState(@NonNull AdSessionBase oldState);
}
