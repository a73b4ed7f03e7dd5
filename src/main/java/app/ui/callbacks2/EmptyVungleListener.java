package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The series screen's Vungle load listener: the load's result is not needed, since the play
 * callback does the work, so both events are empty.
 */
public final class EmptyVungleListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
