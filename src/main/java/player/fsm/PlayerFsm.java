package player.fsm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.core.AdSessionBase;
import event.EventData;

public interface PlayerFsm {

    @Nullable
    PlayerFsm transition(@NonNull PlayerEvent playerEvent, @NonNull EventData serverValue);

    void updateState(@NonNull AdSessionBase oldState);
}
