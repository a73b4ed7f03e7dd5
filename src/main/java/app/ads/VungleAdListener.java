package app.ads;

import com.vungle.warren.PlacementLoadCallback;
import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so a load error has no effect.
 */
public final class VungleAdListener implements PlacementLoadCallback {
    @Override
    public void onError(VungleException e, String s) {
    }

    @Override
    public void onAdLoad(String s) {
    }


}
