/*
 * Vungle load callback that ignores both a successful load and a load error.
 */
package app.streaming.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdLoad(String placementId) {
    }
}
