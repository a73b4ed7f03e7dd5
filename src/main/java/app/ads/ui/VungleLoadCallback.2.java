package app.ads.ui;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so load success or failure triggers nothing.
 */
public final class VungleLoadCallback implements com.vungle.warren.LoadAdCallback {
    @Override public void onError(String s, VungleException vungleException) {}
    @Override public void onAdLoad(String s) {}
}
