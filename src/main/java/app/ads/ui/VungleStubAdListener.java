/*
 * Vungle load callback with empty error and load handlers, so its instances react to no load
 * outcome.
 */
package app.ads.ui;

import com.vungle.warren.error.VungleException;

public final class VungleStubAdListener implements com.vungle.warren.LoadAdCallback {
    @Override public void onError(String s, VungleException vungleException) {}
    @Override public void onAdLoad(String s) {}
}
