/*
 * A Vungle load callback whose error and load methods both do nothing, for loads whose outcome is
 * ignored.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String placementId, VungleException throwable) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
