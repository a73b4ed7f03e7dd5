/*
 * Vungle load callback whose two methods are empty, so a load result triggers nothing.
 */
package app.ads.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
