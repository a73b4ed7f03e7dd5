/*
 * Vungle load callback whose error and load events are both ignored.
 */
package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
