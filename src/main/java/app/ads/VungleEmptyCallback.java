/*
 * Vungle load callback that ignores both a finished load and a load error.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public void onAdLoad(String placementId) {
    }
}
