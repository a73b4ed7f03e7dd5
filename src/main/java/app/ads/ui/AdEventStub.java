/*
 * Receives ad load results and load errors from the ad library and ignores both, because each
 * callback body is empty.
 */
package app.ads.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class AdEventStub implements LoadAdCallback {
    public final void onError(String id, VungleException exception) {
    }

    public final void onAdLoad(String id) {
    }
}
